/*
 * Binds a season item into a cover layout made of an image and a title inside a clickable
 * ConstraintLayout root. setVariable routes BR.onClick to setClickListener, which sets bit 0x1,
 * and routes BR.viewModel to setSeries, which sets bit 0x2. invalidateAll sets 0x4.
 * executeBindings clears the flags under lock and tests each group of views against its own mask.
 * The title and thumbnail follow the series, the corner radius is applied only on a full
 * invalidate, and the root's listener follows the click variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeriesCoverItemBindingImpl extends RankingItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits start set, so a binding is pending before the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    public SeriesCoverItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeriesCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is kept. The 0x6 and 0x5 masks both include it, so every
                // view group is still rebound.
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
        if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            // The viewModel variable id is mapped to setSeries, which expects a
            // SeasonItemViewModel; the cast throws if another type is passed.
            setSeries((com.galletia.rookie.feature.ranking.SeasonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setSeries(com.galletia.rookie.feature.ranking.SeasonItemViewModel series) {
        // The item is stored in the inherited season field, which executeBindings reads back.
        this.mSeason = series;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.galletia.rookie.feature.ranking.SeasonItemViewModel series = this.mSeason;
        // Both values default to null, so a null series sends null to the thumbnail loader and to
        // the text view.
        java.lang.String seriesName = null;
        android.net.Uri seriesThumbnailUri = null;

        // The mask 0x6 means the series changed or a full invalidate happened. For example, flags
        // 0x2 give 0x2 & 0x6 = 2, so the name and thumbnail are re-read. Flags 0x1 give 0, so they
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (series != null) {
                    seriesName = series.getName();
                    seriesThumbnailUri = series.getTopSeriesThumbnailUri();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The fixed corner radius comes from resources and is applied only when bit 0x4 is
            // set, because no variable changes it.
            BindingAdaptersKt.setCornerRadius(this.imageView, this.imageView.getResources().getDimension(R.dimen.icon_view_corner_radius));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs under the same 0x6 condition as the reads above, so the image and title
            // always reflect the same series.
            BindingAdaptersKt.loadThumbnailWithRadius(this.imageView, seriesThumbnailUri, this.imageView.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
            TextViewBindingAdapter.setText(this.textView, seriesName);
        }
        // The mask 0x5 means the listener changed or a full invalidate happened. For example,
        // after setSeries alone the flags are 0x2, and 0x2 & 0x5 = 0, so the root's listener is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): series
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
