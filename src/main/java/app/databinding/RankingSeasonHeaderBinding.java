/*
 * Binds a season ranking header to a SeasonRankingViewModel. setViewModel stores the model and
 * marks it dirty, and executeBindings later writes its title, description, banner, image and two
 * event commands into the header's views. Each text or image property is an RxProperty wrapping an
 * ObservableField, and both levels get their own listener slot, so a change at either level sets a
 * dirty bit. mDirtyFlags is the state shared by the setter, the change handlers and
 * executeBindings, and it is only touched inside synchronized(this). Bits 0 to 7 track the eight
 * nested properties, bit 8 the view model and bit 9 a full invalidation.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.SeasonRankingViewModel;
import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.NoParameter;
import jp.keita.kagurazaka.rxproperty.RxProperty;

public class RankingSeasonHeaderBinding extends RankingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7 to 14, above slots 0 to 6 whose views the constructor
     * clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.crown_back_ground, 7);
        sViewsWithIds.put(R.id.season_divider0, 8);
        sViewsWithIds.put(R.id.season_divider1, 9);
        sViewsWithIds.put(R.id.season_nav_divider0, 10);
        sViewsWithIds.put(R.id.season_nav_divider1, 11);
        sViewsWithIds.put(R.id.top100_text_view, 12);
        sViewsWithIds.put(R.id.season_ranking_crown_image, 13);
        sViewsWithIds.put(R.id.seasonRankingCrownNumber, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RankingSeasonHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one more than the highest slot index, 14, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RankingSeasonHeaderBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Nine local fields give listener slots 0 to 8, matching the nine cases of onFieldChange.
        // The bindings are cast in the superclass constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 9
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (Button) bindings[2]
                , (View) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (View) bindings[11]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (Button) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[12]
        );
        // Clears the tags on the views that executeBindings writes to, now that mapBindings has
        // located them, then tags the root with this binding.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.rankView.setTag(null);
        this.secondaryButton.setTag(null);
        this.thumbnailView.setTag(null);
        setRootTag(root);
        // Setting bit 9 makes the first pass refresh every view even before a view model is set;
        // with no model, each adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, bit 9, and every mask in executeBindings includes it, so each view
                // is rewritten. Assigning instead of OR-ing also folds any bits already pending
                // into this one.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 9 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id is ignored and returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SeasonRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SeasonRankingViewModel ViewModel) {
        // Slot 8 listens to the model itself, so a whole-object change reported on it reaches
        // onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.item = ViewModel;
        synchronized(this) {
            // 0x100 is bit 8, which is inside all four property masks and the event mask, so a new
            // model re-reads every property and both commands.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts to the
        // type registered in that slot, so a slot must always receive the same kind of object.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCoverField((ObservableField<Uri>) object, fieldId);
            case 2 :
                return onChangeTitleObservable((RxProperty<String>) object, fieldId);
            case 3 :
                return onChangeBannerField((ObservableField<Uri>) object, fieldId);
            case 4 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSubtitleObservable((RxProperty<String>) object, fieldId);
            case 6 :
                return onChangeBannerObservable((RxProperty<Uri>) object, fieldId);
            case 7 :
                return onChangeCoverObservable((RxProperty<Uri>) object, fieldId);
            case 8 :
                return onChangeViewModel((SeasonRankingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole RxProperty changed, marks bit 2; a
     * notification naming one property returns false and requests no rebind. The other handlers
     * below follow the same rule.
     */
    private boolean onChangeTitleObservable(RxProperty<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: a new title value sets 0x10. 0x10 & 0x314 is nonzero, so executeBindings
     * re-reads the title chain. 0x10 & 0x321 is 0, so rankView is left untouched.
     */
    private boolean onChangeTitleField(ObservableField<String> ViewModelTitleD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is covered only by mask 0x382, so it refreshes just the thumbnail image.
     */
    private boolean onChangeCoverObservable(RxProperty<Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) shares mask 0x382 with bit 7.
     */
    private boolean onChangeCoverField(ObservableField<Uri> ViewModelImageUriD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so any whole-object change on the model re-reads all
     * properties.
     */
    private boolean onChangeViewModel(SeasonRankingViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) and bit 3 from onChangeBannerField both select mask 0x348, which reloads the
     * clipped banner image.
     */
    private boolean onChangeBannerObservable(RxProperty<Uri> ViewModelBannerUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerField(ObservableField<Uri> ViewModelBannerUriD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) and bit 0 together form the description mask 0x321.
     */
    private boolean onChangeSubtitleObservable(RxProperty<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<String> ViewModelSubtitleD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change reported while views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the model or any link in a chain is null the adapters
        // receive null.
        RxProperty<String> viewModelTitle = null;
        RxProperty<String> viewModelSubtitle = null;
        java.lang.String viewModelTitleDValue = null;
        SeasonRankingViewModel viewModel = this.item;
        RxProperty<Uri> viewModelImageUri = null;
        ObservableField<Uri> viewModelImageUriD = null;
        java.lang.String viewModelSubtitleDValue = null;
        ObservableField<Uri> viewModelBannerUriD = null;
        RxCommand<NoParameter> viewModelFailedEvents = null;
        ObservableField<String> viewModelTitleD = null;
        ObservableField<String> viewModelSubtitleD = null;
        RxCommand<NoParameter> viewModelLoadedEvents = null;
        RxProperty<Uri> viewModelBannerUri = null;
        Uri viewModelImageUriDValue = null;
        Uri viewModelBannerUriDValue = null;

        // 0x3ff covers bits 0 to 9, every bit this binding uses.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x300L) != 0) {

                // The commands are read only on bit 8 or 9, because they have no listener slot of
                // their own.
                if (viewModel != null) {
                    // read viewModel.failedEvents
                    viewModelFailedEvents = viewModel.getFailedEvents();
                    // read viewModel.loadedEvents
                    viewModelLoadedEvents = viewModel.getLoadedEvents();
                }
            }
            if ((dirtyFlags & 0x314L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering slot 2 on each pass makes the listener follow whichever
                // RxProperty the model now returns; a null value leaves the slot without a
                // listener. The same pattern repeats for slots 4, 5, 0, 6, 3, 7 and 1.
                updateRegistration(2, viewModelTitle);


                // Both the RxProperty and the ObservableField it exposes are observed, so changes
                // reported by either one mark the title dirty.
                if (viewModelTitle != null) {
                    // read viewModel.title.observableField
                    viewModelTitleD = viewModelTitle.getObservableField();
                }
                updateRegistration(4, viewModelTitleD);


                if (viewModelTitleD != null) {
                    // read viewModel.title.observableField.value
                    viewModelTitleDValue = viewModelTitleD.get();
                }
            }
            if ((dirtyFlags & 0x321L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelSubtitle = viewModel.getDescription();
                }
                updateRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.description.observableField
                    viewModelSubtitleD = viewModelSubtitle.getObservableField();
                }
                updateRegistration(0, viewModelSubtitleD);


                if (viewModelSubtitleD != null) {
                    // read viewModel.description.observableField.value
                    viewModelSubtitleDValue = viewModelSubtitleD.get();
                }
            }
            if ((dirtyFlags & 0x348L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bannerUri
                    viewModelBannerUri = viewModel.getBannerUri();
                }
                updateRegistration(6, viewModelBannerUri);


                if (viewModelBannerUri != null) {
                    // read viewModel.bannerUri.observableField
                    viewModelBannerUriD = viewModelBannerUri.getObservableField();
                }
                updateRegistration(3, viewModelBannerUriD);


                if (viewModelBannerUriD != null) {
                    // read viewModel.bannerUri.observableField.value
                    viewModelBannerUriDValue = viewModelBannerUriD.get();
                }
            }
            if ((dirtyFlags & 0x382L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                }
                updateRegistration(7, viewModelImageUri);


                if (viewModelImageUri != null) {
                    // read viewModel.imageUri.observableField
                    viewModelImageUriD = viewModelImageUri.getObservableField();
                }
                updateRegistration(1, viewModelImageUriD);


                if (viewModelImageUriD != null) {
                    // read viewModel.imageUri.observableField.value
                    viewModelImageUriDValue = viewModelImageUriD.get();
                }
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x348L) != 0) {

            // The banner URI goes to imageView through the clipped-thumbnail adapter, and imageUri
            // goes to thumbnailView further down. Each adapter runs only when its own mask
            // matches.
            BindingAdaptersKt.loadClippedThumbnail(this.imageView, viewModelBannerUriDValue);
        }
        if ((dirtyFlags & 0x314L) != 0) {

            BindingAdaptersKt.setTextOrHide(this.titleView, viewModelTitleDValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The event commands are rewired only on a new model or a full invalidation.
            FollowersBindingAdapters.setEvents(this.actionButton, viewModelFailedEvents);
            FollowersBindingAdapters.setEvents(this.secondaryButton, viewModelLoadedEvents);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // The description text is shown in rankView.
            BindingAdaptersKt.setTextOrHide(this.rankView, viewModelSubtitleDValue);
        }
        if ((dirtyFlags & 0x382L) != 0) {

            BindingAdaptersKt.loadThumbnail(this.thumbnailView, viewModelImageUriDValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
