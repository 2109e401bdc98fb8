/*
 * Binds a ranking row for a RankState.HasSeries entry: title, author nickname, rank text, a status
 * string, a cover thumbnail with its own corner radius, and a click listener on the root.
 * setClickListener sets dirty bit 0x1, setItem sets 0x2, and invalidateAll sets 0x4, each followed
 * by a rebind request. executeBindings copies and clears the bits and rebinds only the matching
 * views.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.ranking.RankState;
import com.galletia.rookie.model.SeriesStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerItemSeasonRankingSeriesBindingImpl extends RankingBaseBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // space has an ID but no binding tag, so it is mapped into slot 6 and passed to the
        // superclass. It is not updated here.
        sViewsWithIds.put(com.galletia.rookie.R.id.space, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerItemSeasonRankingSeriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root in 0, the five tagged children in 1 to 5, and the ID-only space in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSeasonRankingSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankView.setTag(null);
        this.statusView.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which falls inside the 0x6, 0x4 and 0x5 masks,
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.onClick sets the root listener and BR.viewModel the row item. Other ids return false.
        if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setItem((RankState.HasSeries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setItem(RankState.HasSeries Item) {
        // Stores the item in the inherited item field, marks bit 0x2, notifies observers of the
        // viewModel property and queues a rebind.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        RankState.HasSeries item = this.item;
        java.lang.String itemTitle = null;
        Uri itemCoverImageUri = null;
        java.lang.String itemRank = null;
        java.lang.String itemNickname = null;
        SeriesStatus itemStatus = null;

        // 0x6 means the item changed or a full refresh. With a null item all five values stay
        // null, and null is also what statusToStringRes receives.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemStatus = item.getSeriesStatus();
                    itemCoverImageUri = item.getCoverImageUrl();
                    itemRank = item.getRankText();
                    itemNickname = item.getAuthorNickname();
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // The cover uses ranking_series_cover_image_corner_radius. On a full refresh,
            // setCornerRadius with icon_view_corner_radius runs after this call on the same
            // thumbnail view.
            BindingAdaptersKt.loadThumbnailWithRadius(this.thumbnailView, itemCoverImageUri, this.thumbnailView.getResources().getDimension(com.galletia.rookie.R.dimen.ranking_series_cover_image_corner_radius));
            TextViewBindingAdapter.setText(this.rankView, itemRank);
            // The status is first turned into a value by statusToStringRes, then set with the
            // TextView's own setText and not through TextViewBindingAdapter.
            this.statusView.setText(StatusUtilsKt.statusToStringRes(itemStatus));
            TextViewBindingAdapter.setText(this.nicknameView, itemNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setCornerRadius(this.thumbnailView, this.thumbnailView.getResources().getDimension(com.galletia.rookie.R.dimen.icon_view_corner_radius));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the listener bit or full refresh. An item-only change leaves the root
            // listener as it is.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
