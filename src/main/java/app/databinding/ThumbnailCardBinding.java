/*
 * Binds a card that shows a description, a subtitle and up to six thumbnail images to a
 * BrowseRecommendationViewModel and a click listener. Nothing is observed: onFieldChange always
 * returns false and no slot is ever registered. Views refresh only when a setter or invalidateAll
 * raises a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, maps the first six series items by index onto six image views, and attaches
 * the listener to the root card.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.browse.BrowseRecommendationViewModel;


import java.util.List;

public class ThumbnailCardBinding extends SeriesBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 9 of the bindings array is the view found by this id; unlike the other views, its
        // tag is not cleared and nothing here writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galletia.rookie.R.id.thumbnailImagesBase, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    // bit 0: click handler, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    public ThumbnailCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots: index 0 is cast to the root CardView, indexes 1 and 2 to
        // text views, indexes 3 to 8 to image views, and index 9 is the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ThumbnailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches the absence of any observed property.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.iconView.setTag(null);
        this.notFollowView.setTag(null);
        this.recomIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.recomNum.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the first pass sets every view; 0x4 falls in
        // both masks, 0x6 and 0x5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
                setBrowseItem((com.galletia.rookie.feature.browse.BrowseRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed change never marks this binding dirty.
        return false;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setBrowseItem(@Nullable com.galletia.rookie.feature.browse.BrowseRecommendationViewModel BrowseItem) {
        // No registration is made for the new view model, so later changes inside it appear only
        // after setBrowseItem or invalidateAll is called again.
        this.viewModel = BrowseItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so any bit raised during
            // binding is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // The listener and view model are read into locals once, so the whole pass uses the same
        // pair.
        BrowseRecommendationViewModel viewModel = this.viewModel;
        String viewModelDescription = null;
        String viewModelSubtitle = null;
        Uri seriesItem0ImageUrl = null;
        Uri seriesItem1ImageUrl = null;
        Uri seriesItem2ImageUrl = null;
        Uri seriesItem3ImageUrl = null;
        Uri seriesItem4ImageUrl = null;
        Uri seriesItem5ImageUrl = null;
        int seriesItem0Visibility = 0;
        int seriesItem1Visibility = 0;
        int seriesItem2Visibility = 0;
        int seriesItem3Visibility = 0;
        int seriesItem4Visibility = 0;
        int seriesItem5Visibility = 0;

        // 0x6 covers bit 1 (view model) and bit 2 (full rebind). After only setClickHandler the
        // flags are 0x1, so every text and image is left as it was and only the listener is
        // applied again.
        if ((dirtyFlags & 0x6L) != 0) {
            List<BrowseRecommendationViewModel.SeriesItem> viewModelSeriesList = null;
            if (viewModel != null) {
                viewModelSeriesList = viewModel.getSeriesList();
                viewModelDescription = viewModel.getDescription();
                viewModelSubtitle = viewModel.getSubtitle();
            }

            BrowseRecommendationViewModel.SeriesItem seriesItem0 = null;
            BrowseRecommendationViewModel.SeriesItem seriesItem1 = null;
            BrowseRecommendationViewModel.SeriesItem seriesItem2 = null;
            BrowseRecommendationViewModel.SeriesItem seriesItem3 = null;
            BrowseRecommendationViewModel.SeriesItem seriesItem4 = null;
            BrowseRecommendationViewModel.SeriesItem seriesItem5 = null;
            // A null view model or a null list leaves all six items null, so every image view ends
            // up GONE with a null Uri.
            if (viewModelSeriesList != null) {
                // getFromList returns null for an index past the end, so a list of three items
                // fills items 0 to 2 and leaves items 3 to 5 null; items beyond index 5 are never
                // shown.
                seriesItem2 = getFromList(viewModelSeriesList, 2);
                seriesItem3 = getFromList(viewModelSeriesList, 3);
                seriesItem0 = getFromList(viewModelSeriesList, 0);
                seriesItem4 = getFromList(viewModelSeriesList, 4);
                seriesItem1 = getFromList(viewModelSeriesList, 1);
                seriesItem5 = getFromList(viewModelSeriesList, 5);
            }

            if (seriesItem2 != null) {
                seriesItem2ImageUrl = seriesItem2.getImageUrl();
            }

            // records which branch was taken; these bits are not read afterwards
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem2 != null ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem3 != null ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem0 != null ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem4 != null ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem1 != null ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= seriesItem5 != null ? 0x10L : 0x8L;
            }

            if (seriesItem3 != null) {
                seriesItem3ImageUrl = seriesItem3.getImageUrl();
            }
            if (seriesItem0 != null) {
                seriesItem0ImageUrl = seriesItem0.getImageUrl();
            }
            if (seriesItem4 != null) {
                seriesItem4ImageUrl = seriesItem4.getImageUrl();
            }
            if (seriesItem1 != null) {
                seriesItem1ImageUrl = seriesItem1.getImageUrl();
            }
            if (seriesItem5 != null) {
                seriesItem5ImageUrl = seriesItem5.getImageUrl();
            }

            // Each present item makes its image view VISIBLE and each missing one GONE; for the
            // three-item list above, recomIcon, replyIcon and shareIcon are hidden.
            seriesItem3Visibility = seriesItem3 != null ? View.VISIBLE : View.GONE;
            seriesItem5Visibility = seriesItem5 != null ? View.VISIBLE : View.GONE;
            seriesItem4Visibility = seriesItem4 != null ? View.VISIBLE : View.GONE;
            seriesItem2Visibility = seriesItem2 != null ? View.VISIBLE : View.GONE;
            seriesItem1Visibility = seriesItem1 != null ? View.VISIBLE : View.GONE;
            seriesItem0Visibility = seriesItem0 != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleText shows the description, not a title, and the subtitle goes to
            // recomNum.
            BindingAdaptersKt.setTextOrHide(this.titleText, viewModelDescription);
            // Items map in order onto imageView, iconView, notFollowView, recomIcon, replyIcon and
            // shareIcon; loadThumbnail still receives a null Uri for a hidden slot.
            this.imageView.setVisibility(seriesItem0Visibility);
            BindingAdaptersKt.loadThumbnail(this.imageView, seriesItem0ImageUrl);
            this.iconView.setVisibility(seriesItem1Visibility);
            BindingAdaptersKt.loadThumbnail(this.iconView, seriesItem1ImageUrl);
            this.notFollowView.setVisibility(seriesItem2Visibility);
            BindingAdaptersKt.loadThumbnail(this.notFollowView, seriesItem2ImageUrl);
            this.recomIcon.setVisibility(seriesItem3Visibility);
            BindingAdaptersKt.loadThumbnail(this.recomIcon, seriesItem3ImageUrl);
            this.replyIcon.setVisibility(seriesItem4Visibility);
            BindingAdaptersKt.loadThumbnail(this.replyIcon, seriesItem4ImageUrl);
            this.shareIcon.setVisibility(seriesItem5Visibility);
            BindingAdaptersKt.loadThumbnail(this.shareIcon, seriesItem5ImageUrl);
            BindingAdaptersKt.setTextOrHide(this.recomNum, viewModelSubtitle);
        }
        // 0x5 covers bit 0 (click handler) and bit 2 (full rebind), so a view model change alone
        // does not touch the card listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickHandler);
        }
    }
}
