/*
 * Binds a ranking-header row for a RankState.NoSeries entry. Only the rank text is written into
 * title, and the divider gets a corner radius on a full refresh. setItem stores the value in
 * viewState, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * copies and clears the bits, then updates whichever of the two targets they call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.RankState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerItemSeasonRankingNoSeriesBindingImpl extends RankingHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views have IDs but no binding tags. The entries make mapBindings put them in
        // slots 3 to 6, so the superclass gets references to them. Nothing in this class updates
        // them.
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.author_nickname_text_view, 5);
        sViewsWithIds.put(R.id.series_status_text_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public RecyclerItemSeasonRankingNoSeriesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in 0, the tagged divider and title in 1 and 2, and the four ID-only
        // views in 3 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSeasonRankingNoSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (Space) bindings[3]
            , (TextView) bindings[4]
            );
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which applies the divider radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which both masks in executeBindings include.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The value is cast to RankState.NoSeries, so passing any other type for BR.viewModel
            // throws ClassCastException.
            setItem((RankState.NoSeries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RankState.NoSeries Item) {
        // The item is stored in the inherited viewState field, which executeBindings reads back as
        // a plain RankState.
        this.viewState = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only getRankText is used, and it is read through the RankState type.
        RankState item = this.viewState;
        java.lang.String itemRankText = null;

        // 0x3 means the item changed or a full refresh was asked for. A null item leaves
        // itemRankText null, which clears the title text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getRankText()
                    itemRankText = item.getRankText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider radius does not depend on the item, so it is set only on a full refresh.
            BindingAdaptersKt.setCornerRadius(this.divider, this.divider.getResources().getDimension(R.dimen.icon_view_corner_radius));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemRankText);
        }
    }
}
