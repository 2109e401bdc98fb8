/*
 * Binds a UserProfileViewModel's followers list and follower count into a followers container, and
 * shows or hides a divider based on that count. setViewModel registers the view model in slot 4
 * and requests a rebind. Every observed object reports changes through onFieldChange, whose
 * handlers each OR one bit into dirtyFlags under synchronized(this). executeBindings takes and
 * clears those bits, re-registers the nested ReadOnlyRxProperty wrappers and their
 * ObservableFields, and then writes each view only when its mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.author.AuthorViewModel;
import com.galletia.rookie.feature.author.FollowersContainerHelper;
import com.galletia.rookie.feature.author.UserProfileViewModel;

import java.util.List;

import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.NoParameter;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;

/**
 * Binds a profile's followers list and count into FollowersContainerLayout. It observes the view
 * model, both ReadOnlyRxProperty wrappers and their inner ObservableFields.
 */
public class RecyclerItemUserFollowersBindingImpl extends AuthorItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives the follow-request command and, from one helper call, both the followers list and
     * the count.
     */
    @NonNull
    private final com.galletia.rookie.feature.author.FollowersContainerLayout followersContainer;

    // bits 0-4: observed fields by local field id, bit 5: full rebind
    private long dirtyFlags = -1;

    public RecyclerItemUserFollowersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three view slots (root, followers container, divider). No included layouts or extra
        // id table are passed, because both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemUserFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange;
        // bindings[2] becomes the inherited divider view.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[2]
        );
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followersContainer = (com.galletia.rookie.feature.author.FollowersContainerLayout) bindings[1];
        this.followersContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set.
        // With a null view model the container gets a null list and count 0, and the divider is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies inside every mask tested in
                // executeBindings (0x3f, 0x3c, 0x30), so the next pass rewrites every view
                // regardless of other bits.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
                setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateRegistration: 0 followers property, 1 its inner
        // field, 2 count inner field, 3 count property, 4 the view model. Each handler sets bit 1
        // << id.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowersField((ReadOnlyRxProperty<List<AuthorViewModel>>) object, fieldId);
            case 1 :
                return onChangeFollowersList((ObservableField<List<AuthorViewModel>>) object, fieldId);
            case 2 :
                return onChangeCountList((ObservableField<Long>) object, fieldId);
            case 3 :
                return onChangeCountField((ReadOnlyRxProperty<Long>) object, fieldId);
            case 4 :
                return onChangeViewModel((UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the slot dirty; a notification for a specific
     * property id returns false and leaves the flags unchanged. The handlers below follow the same
     * rule.
     */
    private boolean onChangeFollowersField(ReadOnlyRxProperty<List<AuthorViewModel>> FollowersField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollowersList(ObservableField<List<AuthorViewModel>> FollowersList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountList(ObservableField<Long> CountList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountField(ReadOnlyRxProperty<Long> CountField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(UserProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // Moves the slot-4 listener from the previous view model to this one; with null the slot
        // observes nothing.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside 0x3f, 0x3c and 0x30, so a new view model refreshes the list,
            // the divider and the request command.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and is handled by a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfileViewModel viewModel = this.viewModel;
        RxCommand<NoParameter> viewModelFollowersRequested = null;
        List<AuthorViewModel> followersList;
        int dividerVisibility;
        long followerCount;

        if ((dirtyFlags & 0x3fL) != 0) {
            ReadOnlyRxProperty<List<AuthorViewModel>> viewModelFollowers;
            ReadOnlyRxProperty<Long> viewModelFollowerCount;
            if (viewModel != null) {
                viewModelFollowers = viewModel.getFollowers();
                viewModelFollowerCount = viewModel.getFollowerCount();
            }
            else {
                viewModelFollowers = null;
                viewModelFollowerCount = null;
            }
            // Registrations are redone each pass so listeners follow whatever property objects the
            // current view model returns; passing null drops the old listener.
            updateRegistration(0, viewModelFollowers);
            updateRegistration(3, viewModelFollowerCount);

            ObservableField<List<AuthorViewModel>> followersField;
            if (viewModelFollowers != null) {
                followersField = viewModelFollowers.getField();
            }
            else {
                followersField = null;
            }
            updateRegistration(1, followersField);

            ObservableField<Long> countField;
            if (viewModelFollowerCount != null) {
                countField = viewModelFollowerCount.getField();
            }
            else {
                countField = null;
            }
            updateRegistration(2, countField);

            followersList = followersField != null ? followersField.get() : null;
            // safeUnbox turns a missing count into 0, so a null view model or unset field counts
            // as no followers.
            followerCount = ViewDataBinding.safeUnbox(countField != null ? countField.get() : null);

            // 0x3c covers the count field, count property, view model and full rebind; a change to
            // the followers list alone (bits 0 and 1) leaves the divider untouched.
            long countDirty = dirtyFlags & 0x3cL;
            if (countDirty != 0) {
                boolean noFollowers = followerCount == 0L;
                // records which branch was taken; these bits are not read afterwards
                if (countDirty != 0) {
                    dirtyFlags |= noFollowers ? 0x80L : 0x40L;
                }
                // Example: a count of 0 hides the divider with GONE, while a count of 12 leaves it
                // VISIBLE.
                dividerVisibility = noFollowers ? View.GONE : View.VISIBLE;
            }
            else {
                // This default is never applied, because the divider is written below only under
                // the same 0x3c mask.
                dividerVisibility = 0;
            }
            // The command is re-read only on a view-model change or full rebind; otherwise it
            // stays null, and it is also not rebound below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelFollowersRequested = viewModel.getFollowersRequested();
            }
        }
        else {
            // No bit of 0x3f is set here, and each write below is guarded by a subset of that
            // mask, so these defaults reach no view.
            followerCount = 0L;
            followersList = null;
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When the view model is null, the container is rebound with a null command.
            FollowersBindingAdapters.bindFollowersRequested(this.followersContainer, viewModelFollowersRequested);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // List and count are passed together, so a change to either one, or to the view model,
            // rebinds the whole container.
            FollowersContainerHelper.bindFollowers(this.followersContainer, followersList, followerCount);
        }
    }
}
