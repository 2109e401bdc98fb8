/*
 * Binds a series header to a SeriesViewModel whose property changes are observed. setViewModel
 * registers the model in observable slot 0, and each later change notification is mapped by
 * onChangeViewModel to that property's own dirty bit. executeBindings takes and clears the pending
 * bits under the lock. For each bound view it then tests a mask made of that property's bit plus
 * bit 0 (model replaced or all properties changed) and bit 6 (full rebind), so only views whose
 * input changed are touched. Awards and badges fill two container layouts, three category ids go
 * to text views through setTextResourceOrHide, and the header image URL loads into an image view.
 */
package app.databinding;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AwardsBadgesContainerHelper;
import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;

import series.viewmodel.SeriesViewModel;

public class RecyclerItemSeriesHeaderBindingImpl extends AwardsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three guidelines are found by id into slots 7 to 9 and passed to the superclass. No
        // binding ever writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerItemSeriesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots: the root at 0, the tagged views at 1 to 6 and the guidelines at 7 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecyclerItemSeriesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observable slot, which setViewModel fills at index 0.
        super(bindingComponent, root, 1
               , (AwardsBadgesContainerLayout) bindings[5]
               , (AwardsBadgesContainerLayout) bindings[6]
               , (android.widget.TextView) bindings[3]
               , (android.widget.TextView) bindings[4]
               , (Guideline) bindings[8]
               , (Guideline) bindings[7]
               , (Guideline) bindings[9]
               , (android.widget.ImageView) bindings[1]
               , (android.widget.TextView) bindings[2]
        );
        this.awardsLeft.setTag(null);
        this.awardsRight.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeIcon.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 6 is set. Every mask in executeBindings includes 0x40, so all six views are
            // rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SeriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SeriesViewModel ViewModel) {
        // Registers the new model in slot 0 so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0 is in every mask, so a new view model rebinds all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SeriesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SeriesViewModel ViewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind, while an unlisted property id
        // returns false and nothing is redrawn. Example: a badgeViewModels change sets 0x20, and
        // executeBindings then refreshes only awardsRight, whose mask is 0x61.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.magazineCategory) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.category1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.category2) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.awardViewModels) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.badgeViewModels) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri viewModelImageUrl = null;
        int viewModelCategory12 = 0;
        int viewModelCategory22 = 0;
        int viewModelMagazineCategory2 = 0;
        java.util.List<com.galletia.rookie.feature.author.BadgeIconResolver> viewModelBadgeViewModels2 = null;
        java.util.List viewModelAwards = null;
        SeriesViewModel viewModel = this.viewModel;

        // 0x7f covers bits 0 to 6, which are all the bits this class sets, so the reads are
        // skipped only when nothing is pending.
        if ((flags & 0x7fL) != 0) {
            // Each value is read only when its mask matches. Otherwise, and also for a null view
            // model, it falls back to null or 0, and that fallback is what the adapters receive.
            if ((flags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.awards
                    viewModelAwards = viewModel.getAwardViewModels();
                } else {
                    viewModelAwards = null;
                }
            } else {
                viewModelAwards = null;
            }
            if ((flags & 0x41L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getHeaderImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
            } else {
                viewModelImageUrl = null;
            }
            if ((flags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.category12
                    viewModelCategory12 = viewModel.getCategory1();
                } else {
                    viewModelCategory12 = 0;
                }
            } else {
                viewModelCategory12 = 0;
            }
            if ((flags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.category22
                    viewModelCategory22 = viewModel.getCategory2();
                } else {
                    viewModelCategory22 = 0;
                }
            } else {
                viewModelCategory22 = 0;
            }
            if ((flags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeViewModels2
                    viewModelBadgeViewModels2 = viewModel.getBadgeViewModels();
                } else {
                    viewModelBadgeViewModels2 = null;
                }
            } else {
                viewModelBadgeViewModels2 = null;
            }
            // When this mask misses, the value keeps its initial 0. That 0 is never applied,
            // because the same mask guards the countView update.
            if ((flags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.magazineCategory2
                    viewModelMagazineCategory2 = viewModel.getMagazineCategory();
                } else {
                    viewModelMagazineCategory2 = 0;
                }
            }
        }
        if ((flags & 0x51L) != 0) {

            // Awards go to the left container and badges to the right. Each call passes null for
            // the list its container does not show.
            AwardsBadgesContainerHelper.bindAwardsAndBadges(this.awardsLeft, viewModelAwards, null);
        }
        if ((flags & 0x61L) != 0) {

            AwardsBadgesContainerHelper.bindAwardsAndBadges(this.awardsRight, null, viewModelBadgeViewModels2);
        }
        if ((flags & 0x45L) != 0) {

            // The category values are passed to the adapter as int resource ids. A null view model
            // passes 0.
            BindingAdaptersKt.setTextResourceOrHide(this.titleView, viewModelCategory12);
        }
        if ((flags & 0x49L) != 0) {

            BindingAdaptersKt.setTextResourceOrHide(this.subtitleView, viewModelCategory22);
        }
        if ((flags & 0x41L) != 0) {

            // badgeIcon receives the view model's header image URL.
            BindingAdaptersKt.loadThumbnail(this.badgeIcon, viewModelImageUrl);
        }
        if ((flags & 0x43L) != 0) {

            // countView shows the magazine category resource.
            BindingAdaptersKt.setTextResourceOrHide(this.countView, viewModelMagazineCategory2);
        }
    }
    // flag mapping
    //     flag 0 (0x1L): viewModel
    //     flag 1 (0x2L): viewModel.magazineCategory2
    //     flag 2 (0x4L): viewModel.category12
    //     flag 3 (0x8L): viewModel.category22
    //     flag 4 (0x10L): viewModel.awards
    //     flag 5 (0x20L): viewModel.badgeViewModels2
    //     flag 6 (0x40L): null
    // flag mapping end
}
