/*
 * Carries the UserProfileViewModel for the profile row of a user page, plus an optional callback
 * run after each bind. Setters call onMutation before writing, and addTo records a hash that the
 * pre- and post-bind hooks compare, so edits after adding raise an exception. In handlePostBind
 * the callback runs before that check, so an edit it makes is still caught. A partial rebind
 * resets the view model only when it differs by equals from the previous model's.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.UserProfileViewModel;

/**
 * Data binding model for R.layout.recycler_item_user_profile: the profile block of a user page.
 */
public class UserProfileItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Counted in equals and hashCode only by presence; which callback is held does not matter.
     */
    private OnModelBoundListener<UserProfileItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    private UserProfileViewModel viewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener != null) {
            // Gets this model, the holder and the position just bound.
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public UserProfileItemModel onModelBound(OnModelBoundListener<UserProfileItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation must come before the assignment so a rejected change leaves the old callback
        // set.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public UserProfileItemModel viewModel(UserProfileViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_user_profile;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Throws when the layout has no viewModel variable, which setVariable reports by returning
        // false.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // No previous model of this class means no diff, so the variable is always set.
        if (!(previousModel instanceof UserProfileItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        UserProfileItemModel that = (UserProfileItemModel) previousModel;
        // Example: previous and current view models that are equal skip the reset; previous set
        // and current null binds null.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileItemModel that = (UserProfileItemModel) o;
        // Example: one model with a callback and one without are unequal even with equal view
        // models.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 for the callback, then the view model's hash or 0, mirroring the tests in
        // equals.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemUserProfileBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
