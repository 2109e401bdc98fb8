/*
 * Binds a UserProfileViewModel to a profile header: an action button that is either a follow
 * toggle or an edit-profile button, an icon thumbnail, an avatar view whose visibility is
 * switched, an awards and badges container, and four text views. setViewModel registers the view
 * model in slot 17. Each nested ReadOnlyRxProperty, its inner ObservableField and two LiveData
 * values get their own slot, and their handlers mark one bit each in mDirtyFlags under
 * synchronized(this). executeBindings snapshots the flags, re-reads and re-registers only the
 * groups whose masks are hit, and writes each view behind the same mask. The button's look
 * combines an own-profile flag and a followed flag through temporary flag bits above bit 19.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AwardsBadgesContainerHelper;
import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;
import com.galletia.rookie.feature.author.BadgeIconResolver;
import com.galletia.rookie.feature.author.SeriesAwardViewModel;
import com.galletia.rookie.feature.author.TwitterAccountBinder;
import com.galletia.rookie.feature.author.UserProfileViewModel;

import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Views such as actionButton, avatarView and nameView are inherited; this class supplies the view
 * lookup, the change tracking and the binding pass.
 */
public class RecyclerItemUserProfileBindingImpl extends AuthorItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // guidelineEnd and bottomDivider carry no bound values, so they are found by id and stored
        // at slots 9 and 10, the indices handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0 to 18 match local observable ids (bit n for id n), and bit 19 (0x80000) means full
     * rebind. Higher bits are set only on the local copy inside executeBindings. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 view slots: the root at 0, the bound views at 1 to 8, and the two id-only views at 9
        // and 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecyclerItemUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable slots (ids 0 to 18 in onFieldChange); the casts
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 19, (Button) bindings[4]
            , (ImageView) bindings[2]
            , (AwardsBadgesContainerLayout) bindings[8]
            , (View) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.awardsContainer.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 appears in every group mask of executeBindings, so setting it alone
                // forces every property to be re-read and every view rewritten.
                mDirtyFlags = 0x80000L;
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
            // Any variable id other than viewModel returns false and leaves the binding unchanged.
            if (BR.viewModel == variableId) {
                setViewModel((UserProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // Slot 17 now observes the new view model. Its bit 0x20000 is part of every group mask, so
        // replacing the view model re-reads all of its properties.
        updateRegistration(17, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModel(UserProfileViewModel ViewModel, int fieldId) {
        // Only BR._all notifications mark a slot dirty, and specific property ids return false.
        // Each handler below follows this pattern with its own bit, 1 << slot id.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ReadOnlyRxProperty<Uri> UriObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAwardsField(ObservableField<List<SeriesAwardViewModel>> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAwards(ReadOnlyRxProperty<List<SeriesAwardViewModel>> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarField(ObservableField<Uri> UriField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBadgesField(ObservableField<List<BadgeIconResolver>> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBadges(ReadOnlyRxProperty<List<BadgeIconResolver>> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> StringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTwitterProfileUrl(LiveData<Uri> UriLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibleField(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFollowState(ReadOnlyRxProperty<Boolean> BooleanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(ReadOnlyRxProperty<String> StringObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfile(ReadOnlyRxProperty<String> StringObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProfileField(ObservableField<String> StringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnProfile(ReadOnlyRxProperty<Boolean> BooleanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTwitterUserId(LiveData<String> StringLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(ReadOnlyRxProperty<Boolean> BooleanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnProfileField(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFollowStateField(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings and setViewModel. Changing one means
        // changing that id, this case and the bit set in the matching handler together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((ReadOnlyRxProperty<Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowStateField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBadges((ReadOnlyRxProperty<List<BadgeIconResolver>>) object, fieldId);
            case 3 :
                return onChangeViewModelBadgesField((ObservableField<List<BadgeIconResolver>>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowState((ReadOnlyRxProperty<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTwitterProfileUrl((LiveData<Uri>) object, fieldId);
            case 6 :
                return onChangeViewModelTwitterUserId((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIconVisible((ReadOnlyRxProperty<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIconVisibleField((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelProfileField((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelProfile((ReadOnlyRxProperty<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsOwnProfileField((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAwards((ReadOnlyRxProperty<List<SeriesAwardViewModel>>) object, fieldId);
            case 13 :
                return onChangeViewModelIsOwnProfile((ReadOnlyRxProperty<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelAvatarField((ObservableField<Uri>) object, fieldId);
            case 15 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelAwardsField((ObservableField<List<SeriesAwardViewModel>>) object, fieldId);
            case 17 :
                return onChangeViewModel((UserProfileViewModel) object, fieldId);
            case 18 :
                return onChangeViewModelName((ReadOnlyRxProperty<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set new bits and
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel viewModel = this.viewModel;
        Uri viewModelAvatarValue;
        List<BadgeIconResolver> viewModelBadgesValue;
        List<SeriesAwardViewModel> viewModelAwardsValue;
        Uri viewModelTwitterProfileUrlValue;
        String viewModelTwitterUserIdValue;
        RxCommand viewModelFollowAction;
        int viewModelIconVisibleViewVISIBLEViewGONE;
        String viewModelProfileValue;
        boolean viewModelIsOwnProfileValue;
        String viewModelNameValue;
        // 0xfffff is bits 0 to 19, so this block runs when any observed slot changed or a full
        // rebind is pending.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Avatar group: property slot 0, field slot 14, view model 17, full rebind 19.
            if ((dirtyFlags & 0xa4001L) != 0) {
                // read viewModel.avatar
                ReadOnlyRxProperty<Uri> viewModelAvatar = (viewModel != null) ? viewModel.getIconUri() : null;
                // Registering the wrapper and its inner field separately means both a replaced
                // field object and a new value inside it mark this group dirty.
                updateRegistration(0, viewModelAvatar);
                ObservableField<Uri> viewModelAvatarField = (viewModelAvatar != null) ? viewModelAvatar.getField() : null;
                updateRegistration(14, viewModelAvatarField);
                // read viewModel.avatar.get()
                viewModelAvatarValue = (viewModelAvatarField != null) ? viewModelAvatarField.get() : null;
            }
            else {
                viewModelAvatarValue = null;
            }
            // Badges (slots 2 and 3) and awards (12 and 16) share one mask because a single
            // adapter call receives both lists, so a change to either rebinds the whole container.
            if ((dirtyFlags & 0xb100cL) != 0) {
                ReadOnlyRxProperty<List<BadgeIconResolver>> viewModelBadges;
                ReadOnlyRxProperty<List<SeriesAwardViewModel>> viewModelAwards;
                if (viewModel != null) {
                    // read viewModel.badges
                    viewModelBadges = viewModel.getBadges();
                    // read viewModel.awards
                    viewModelAwards = viewModel.getAwards();
                }
                else {
                    viewModelBadges = null;
                    viewModelAwards = null;
                }
                updateRegistration(2, viewModelBadges);
                updateRegistration(12, viewModelAwards);
                ObservableField<List<BadgeIconResolver>> viewModelBadgesField = (viewModelBadges != null) ? viewModelBadges.getField() : null;
                updateRegistration(3, viewModelBadgesField);
                ObservableField<List<SeriesAwardViewModel>> viewModelAwardsField = (viewModelAwards != null) ? viewModelAwards.getField() : null;
                updateRegistration(16, viewModelAwardsField);
                // read viewModel.badges.get()
                viewModelBadgesValue = (viewModelBadgesField != null) ? viewModelBadgesField.get() : null;
                // read viewModel.awards.get()
                viewModelAwardsValue = (viewModelAwardsField != null) ? viewModelAwardsField.get() : null;
            }
            else {
                viewModelBadgesValue = null;
                viewModelAwardsValue = null;
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                LiveData<Uri> viewModelTwitterProfileUrl = (viewModel != null) ? viewModel.getProfileUrl() : null;
                // LiveData goes through updateLiveDataRegistration rather than updateRegistration.
                // Its getValue may be null, and that null is passed on to the text conversion
                // below.
                updateLiveDataRegistration(5, viewModelTwitterProfileUrl);
                viewModelTwitterProfileUrlValue = (viewModelTwitterProfileUrl != null) ? viewModelTwitterProfileUrl.getValue() : null;
            }
            else {
                viewModelTwitterProfileUrlValue = null;
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                LiveData<String> viewModelTwitterUserId = (viewModel != null) ? viewModel.getTwitterAccount() : null;
                updateLiveDataRegistration(6, viewModelTwitterUserId);
                viewModelTwitterUserIdValue = (viewModelTwitterUserId != null) ? viewModelTwitterUserId.getValue() : null;
            }
            else {
                viewModelTwitterUserIdValue = null;
            }
            // The follow command is read only on a view-model change or full rebind, matching the
            // guard on bindFollowButton below.
            viewModelFollowAction = ((dirtyFlags & 0xa0000L) != 0 && viewModel != null) ? viewModel.getFollowAction() : null;
            // Mask 0xa0180: icon-visible property slot 7 and field slot 8, plus view model and
            // full rebind.
            long iconVisibleFlags = dirtyFlags & 0xa0180L;
            if (iconVisibleFlags != 0) {
                ReadOnlyRxProperty<Boolean> viewModelIconVisible = (viewModel != null) ? viewModel.isAuthor() : null;
                updateRegistration(7, viewModelIconVisible);
                ObservableField<Boolean> viewModelIconVisibleField = (viewModelIconVisible != null) ? viewModelIconVisible.getField() : null;
                // 8 is View.GONE and stays the result unless the value is true. A null or false
                // isAuthor therefore hides avatarView, while true switches it to 0, View.VISIBLE.
                viewModelIconVisibleViewVISIBLEViewGONE = 8;
                updateRegistration(8, viewModelIconVisibleField);
                boolean viewModelIconVisibleValue = ViewDataBinding.safeUnbox((viewModelIconVisibleField != null) ? viewModelIconVisibleField.get() : null);
                if (iconVisibleFlags != 0) {
                    dirtyFlags |= viewModelIconVisibleValue ? 0x20000000L : 0x10000000L;
                }
                if (viewModelIconVisibleValue) {
                    viewModelIconVisibleViewVISIBLEViewGONE = 0;
                }
            }
            else {
                // Not applied, because avatarView is only updated when this mask is set.
                viewModelIconVisibleViewVISIBLEViewGONE = 0;
            }
            // Profile text group: property slot 10, field slot 9; the value is shown in dateView.
            if ((dirtyFlags & 0xa0600L) != 0) {
                ReadOnlyRxProperty<String> viewModelProfile = (viewModel != null) ? viewModel.getProfile() : null;
                updateRegistration(10, viewModelProfile);
                ObservableField<String> viewModelProfileField = (viewModelProfile != null) ? viewModelProfile.getField() : null;
                updateRegistration(9, viewModelProfileField);
                viewModelProfileValue = (viewModelProfileField != null) ? viewModelProfileField.get() : null;
            }
            else {
                viewModelProfileValue = null;
            }
            // Mask 0xa2812 holds the own-profile slots 11 and 13 and also the follow-state slots 1
            // and 4, so a change to either boolean recomputes the whole action button.
            long isOwnProfileFlags = dirtyFlags & 0xa2812L;
            if (isOwnProfileFlags != 0) {
                ReadOnlyRxProperty<Boolean> viewModelIsOwnProfile = (viewModel != null) ? viewModel.isAppUser() : null;
                updateRegistration(13, viewModelIsOwnProfile);
                ObservableField<Boolean> viewModelIsOwnProfileField = (viewModelIsOwnProfile != null) ? viewModelIsOwnProfile.getField() : null;
                updateRegistration(11, viewModelIsOwnProfileField);
                // A null own-profile value unboxes to false, so the button falls back to follow
                // mode.
                viewModelIsOwnProfileValue = ViewDataBinding.safeUnbox((viewModelIsOwnProfileField != null) ? viewModelIsOwnProfileField.get() : null);
                if (isOwnProfileFlags != 0) {
                    // the upper flag bits choose which follow-state resources are resolved below
                    if (viewModelIsOwnProfileValue) {
                        // None of these bits is tested by the follow-state block (mask
                        // 0x145000000), so for the own profile isFollowed is not read and the
                        // edit-profile look below is used.
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L | 0x80000000L | 0x200000000L;
                    }
                    else {
                        // Sets the four bits that enable the text, icon, color and background
                        // lookups in the follow-state block below.
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x40000000L | 0x100000000L;
                    }
                }
            }
            else {
                viewModelIsOwnProfileValue = false;
            }
            // Name group: field slot 15, property slot 18; read from getNickname and shown in
            // nameView.
            if ((dirtyFlags & 0xe8000L) != 0) {
                // read viewModel.name
                ReadOnlyRxProperty<String> viewModelName = (viewModel != null) ? viewModel.getNickname() : null;
                updateRegistration(18, viewModelName);
                ObservableField<String> viewModelNameField = (viewModelName != null) ? viewModelName.getField() : null;
                updateRegistration(15, viewModelNameField);
                // read viewModel.name.get()
                viewModelNameValue = (viewModelNameField != null) ? viewModelNameField.get() : null;
            }
            else {
                viewModelNameValue = null;
            }
        }
        else {
            // No observed bit is pending. Each view write below sits behind a mask inside 0xfffff
            // or behind bits set only in the branch above, so these defaults reach no view.
            viewModelNameValue = null;
            viewModelAvatarValue = null;
            viewModelBadgesValue = null;
            viewModelAwardsValue = null;
            viewModelTwitterProfileUrlValue = null;
            viewModelTwitterUserIdValue = null;
            viewModelFollowAction = null;
            viewModelProfileValue = null;
            viewModelIsOwnProfileValue = false;
            viewModelIconVisibleViewVISIBLEViewGONE = 0;
        }
        int viewModelFollowStateTextColor;
        Drawable viewModelFollowStateBackground;
        Drawable viewModelFollowStateIcon;
        String viewModelFollowStateText;
        // Runs only when the not-own-profile branch set bit 24, 26, 30 or 32. The follow-state
        // registrations in slots 4 and 1 are refreshed only here.
        if ((dirtyFlags & 0x145000000L) != 0) {
            // read viewModel.followState
            ReadOnlyRxProperty<Boolean> viewModelFollowState = (viewModel != null) ? viewModel.isFollowed() : null;
            updateRegistration(4, viewModelFollowState);
            ObservableField<Boolean> viewModelFollowStateField = (viewModelFollowState != null) ? viewModelFollowState.getField() : null;
            updateRegistration(1, viewModelFollowStateField);
            // read viewModel.followState.get()
            boolean viewModelFollowStateValue = ViewDataBinding.safeUnbox((viewModelFollowStateField != null) ? viewModelFollowStateField.get() : null);
            // A null followed value unboxes to false, which selects the not-followed resources.
            // Each resource has its own enabling bit: 0x4000000 text, 0x100000000 text color,
            // 0x1000000 start icon, 0x40000000 background.
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= viewModelFollowStateValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= viewModelFollowStateValue ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= viewModelFollowStateValue ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= viewModelFollowStateValue ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModelFollowStateValue) {
                    viewModelFollowStateText = actionButton.getResources().getString(R.string.state_followed_short);
                }
                else {
                    viewModelFollowStateText = actionButton.getResources().getString(R.string.state_not_followed_short);
                }
            }
            else {
                viewModelFollowStateText = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (viewModelFollowStateValue) {
                    viewModelFollowStateTextColor = ViewDataBinding.getColorFromResource(actionButton, R.color.colorChecked);
                }
                else {
                    viewModelFollowStateTextColor = ViewDataBinding.getColorFromResource(actionButton, R.color.colorWhite);
                }
            }
            else {
                viewModelFollowStateTextColor = 0;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModelFollowStateValue) {
                    viewModelFollowStateIcon = AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.ic_checked_small);
                }
                else {
                    viewModelFollowStateIcon = AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.ic_plus_white_small);
                }
            }
            else {
                viewModelFollowStateIcon = null;
            }
            // Only the not-followed state gets the blue round background; when followed, the
            // background is null.
            viewModelFollowStateBackground = ((dirtyFlags & 0x40000000L) != 0 && !viewModelFollowStateValue)
                    ? AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.button_round_blue) : null;
        }
        else {
            viewModelFollowStateBackground = null;
            viewModelFollowStateIcon = null;
            viewModelFollowStateTextColor = 0;
            viewModelFollowStateText = null;
        }
        // Uses the same mask as the own-profile block, so the values combined here are exactly
        // those computed in this pass.
        long followButtonFlags = dirtyFlags & 0xa2812L;
        int followButtonTextColor;
        if (followButtonFlags != 0) {
            // The own profile overrides the follow-state values: no start icon, the edit_profile
            // text, the blue round background and white text.
            if (viewModelIsOwnProfileValue) {
                viewModelFollowStateIcon = null;
            }
            if (viewModelIsOwnProfileValue) {
                viewModelFollowStateText = actionButton.getResources().getString(R.string.edit_profile);
            }
            if (viewModelIsOwnProfileValue) {
                viewModelFollowStateBackground = AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.button_round_blue);
            }
            // Worked cases: own profile gives edit_profile in white on blue with no icon. Followed
            // gives state_followed_short in colorChecked with ic_checked_small and no background.
            // Not followed gives state_not_followed_short in white with ic_plus_white_small on
            // button_round_blue.
            followButtonTextColor = viewModelIsOwnProfileValue ? ViewDataBinding.getColorFromResource(actionButton, R.color.colorWhite) : viewModelFollowStateTextColor;
        }
        else {
            // These defaults are not applied, since the button is written only under the same
            // followButtonFlags check.
            viewModelFollowStateBackground = null;
            followButtonTextColor = 0;
            viewModelFollowStateText = null;
            viewModelFollowStateIcon = null;
        }
        if (followButtonFlags != 0) {
            // All four button properties are written together, so nothing from an earlier state
            // lingers; for example, switching to edit mode clears the plus icon through
            // setDrawableStart with null.
            ViewBindingAdapter.setBackground(actionButton, viewModelFollowStateBackground);
            TextViewBindingAdapter.setDrawableStart(actionButton, viewModelFollowStateIcon);
            TextViewBindingAdapter.setText(actionButton, viewModelFollowStateText);
            actionButton.setTextColor(followButtonTextColor);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            // A null command is passed when there is no view model.
            FollowersBindingAdapters.bindFollowButton(actionButton, viewModelFollowAction);
        }
        if ((dirtyFlags & 0xa0180L) != 0) {
            // avatarView's visibility comes from isAuthor, not from the avatar URI.
            avatarView.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb100cL) != 0) {
            AwardsBadgesContainerHelper.bindAwardsAndBadges(awardsContainer, viewModelAwardsValue, viewModelBadgesValue);
        }
        if ((dirtyFlags & 0xa4001L) != 0) {
            // The URI from getIconUri is loaded into iconView; it is null when there is no view
            // model or no value.
            BindingAdaptersKt.loadClippedThumbnail(iconView, viewModelAvatarValue);
        }
        if ((dirtyFlags & 0xe8000L) != 0) {
            TextViewBindingAdapter.setText(nameView, viewModelNameValue);
        }
        if ((dirtyFlags & 0xa0600L) != 0) {
            TextViewBindingAdapter.setText(dateView, viewModelProfileValue);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            // The URI from getProfileUrl is converted with uriToString before setTextOrHide puts
            // it into bodyView.
            BindingAdaptersKt.setTextOrHide(bodyView, StatusUtilsKt.uriToString(viewModelTwitterProfileUrlValue));
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
            // The account string from getTwitterAccount goes to bindTwitterAccount for footerView;
            // it may be null while the LiveData holds no value.
            TwitterAccountBinder.bindTwitterAccount(footerView, viewModelTwitterUserIdValue);
        }
    }
}
