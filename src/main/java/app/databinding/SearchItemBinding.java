/*
 * Binds one search result row to a BrowseSeriesItemViewModel and an optional click listener. The
 * setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings later
 * clears the flags under the instance lock and pushes values into the four child views and the
 * root layout. The flags decide which groups of views are touched. The constructor calls
 * invalidateAll, so the first pass applies every group.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchItemBinding extends SearchItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five binding slots are mapped: index 0 is the root ConstraintLayout and indices 1 to 4
        // are the child views passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the layout markers used during mapping, so they are not mistaken
        // for app data.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x4 and requests a rebind. The first pass then covers the view
        // model group (0x4 & 0x6), the corner radius (0x4) and the click listener (0x4 & 0x5),
        // even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value and any bits
                // set earlier with the single full-refresh bit.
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
            setViewModel((com.galletia.rookie.feature.search.BrowseSeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone only reaches the listener branch (0x1 & 0x5); the view model views are
            // left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setViewModel(com.galletia.rookie.feature.search.BrowseSeriesItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the text, image and drawable updates (0x2 & 0x6) but not the
            // listener or the corner radius.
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

        // The flags are copied and cleared together under the lock, so a setter running during
        // binding marks a new pass instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickHandler;
        android.graphics.drawable.Drawable viewModelIsBookmarkedTitleImageDrawable = null;
        com.galletia.rookie.model.SeriesStatus viewModelSeriesStatus = null;
        android.net.Uri viewModelCoverImageUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsBookmarked = false;
        java.lang.String viewModelAuthorNickname = null;
        com.galletia.rookie.feature.search.BrowseSeriesItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every field keeps its default: texts and URI become null
                // and the bookmark flag becomes false, so the views are blanked rather than left
                // stale.
                if (viewModel != null) {
                    // read viewModel.seriesStatus
                    viewModelSeriesStatus = viewModel.getSeriesStatus();
                    // read viewModel.coverImageUrl
                    viewModelCoverImageUrl = viewModel.getCoverImageUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.authorNickname
                    viewModelAuthorNickname = viewModel.getAuthorNickname();
                    // read viewModel.isBookmarked
                    viewModelIsBookmarked = viewModel.isBookmarked();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsBookmarked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The drawable is loaded from countView's context only when the item is
                // bookmarked; otherwise null is passed so no icon is shown.
                if (viewModelIsBookmarked) {
                    viewModelIsBookmarkedTitleImageDrawable = AppCompatResources.getDrawable(countView.getContext(), R.drawable.ic_checked_small_15);
                }
                else {
                    viewModelIsBookmarkedTitleImageDrawable = null;
                }
        }
        if ((0x6L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelAuthorNickname);
            // The corner radius is read from resources on each pass, because the adapter receives
            // it as a float in pixels.
            BindingAdaptersKt.loadThumbnailWithRadius(this.iconView, viewModelCoverImageUrl, iconView.getResources().getDimension(R.dimen.series_cover_image_corner_radius));
            this.subtitleView.setText(StatusUtilsKt.statusToStringRes(viewModelSeriesStatus));
            BindingAdaptersKt.setDrawable(this.countView, viewModelIsBookmarkedTitleImageDrawable);
            TextViewBindingAdapter.setText(this.countView, viewModelTitle);
        }
        // The icon corner radius depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setCornerRadius(this.iconView, iconView.getResources().getDimension(R.dimen.icon_view_corner_radius));
        }
        // For example, after setClickListener alone the flags are 0x1: 0x1 & 0x6 and 0x1 & 0x4 are
        // zero, so only this branch runs and the new listener goes onto the root view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isBookmarked is false
        flag 4 (0x10L): viewModel.isBookmarked is true
    flag mapping end*/
}
