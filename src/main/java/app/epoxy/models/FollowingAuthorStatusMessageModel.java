/*
 * An Epoxy row model that puts a status-message view model and a click listener into the variables
 * of a data-binding layout. The view model is compared by its own equals, but the click listener
 * and the four lifecycle listener fields count only by whether they are set. These rules drive
 * equals, hashCode and the partial rebind, which pushes only the variables that differ from the
 * previous model. The setters call onMutation before assigning and return this, so a row is
 * configured in one chain before addTo. The checks in handlePreBind and handlePostBind then detect
 * any change made after the model was added.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusMessageItemViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class FollowingAuthorStatusMessageModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FollowingAuthorStatusMessageModelBuilder {
    
    /**
     * Compared only by null-ness, so replacing one non-null listener with another leaves the model
     * equal, and the partial rebind does not push the new instance.
     */
    private View.OnClickListener onClick;
    /**
     * Compared by value through StatusMessageItemViewModel.equals, so a changed view model makes
     * the model unequal and is re-sent on a partial rebind.
     */
    private StatusMessageItemViewModel viewModel;
    /**
     * Only its presence affects equals and hashCode; when set, handlePostBind calls it after each
     * bind.
     */
    private OnModelBoundListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    /**
     * Called from unbind after the base unbind finishes; like the other listeners, it counts in
     * equality only by presence.
     */
    private OnModelUnboundListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo so the model is already registered when debug validation
        // records its state. The later validateStateHasNotChangedSinceAdded calls compare against
        // that recorded state.
        addWithDebugValidation(controller);
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowingAuthorStatusMessageModel)) return false;
        // The base model's own state must match before any field here is compared.
        if (!super.equals(o)) return false;
        FollowingAuthorStatusMessageModel that = (FollowingAuthorStatusMessageModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe value check: two nulls are equal, and exactly one null is unequal.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 so the hash agrees with equals, which checks only presence.
        // With every field null except onClick and a base hash h, the result is 31^6*h + 1,
        // wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    // Data binding variable ids: 79 is viewModel, 53 is onClick
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, so a layout
        // that does not match the model fails at the first bind rather than showing blank data.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A previous model of another type says nothing about what is already bound, so every
        // variable is set from scratch.
        if (!(previousModel instanceof FollowingAuthorStatusMessageModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        FollowingAuthorStatusMessageModel that = (FollowingAuthorStatusMessageModel) previousModel;

        // Only values that differ are pushed; unlike the full bind, the return value of
        // setVariable is not checked here.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            dataBinding.setVariable(BR.viewModel, viewModel);
        }
        // Re-set only when presence flips. For example, going from null to a listener pushes it,
        // but going from listener A to listener B does not.
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.setVariable(BR.onClick, onClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, and the unbound listener is read once into a local before
        // the null check.
        super.unbind(holder);
        OnModelUnboundListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> OnViewRecycledListener = this.unboundListener;
        if (OnViewRecycledListener != null) {
            OnViewRecycledListener.onModelUnbound(this, holder);
        }
    }



    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs after the variables are set; the validation that follows then
        // catches any mutation this callback makes.
        OnModelBoundListener<FollowingAuthorStatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> OnModelBoundListener = this.boundListener;
        if (OnModelBoundListener != null) {
            OnModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public String toString() {
        return "ItemMypageFollowingAuthorStatusMessageBindingModel_{" +
                "viewModel=" + viewModel +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    public FollowingAuthorStatusMessageModel setOnClick(View.OnClickListener onClick) {
        // onMutation must come before the assignment so the base model can detect a change to a
        // model already added to a controller.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public FollowingAuthorStatusMessageModel setViewModel(StatusMessageItemViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }


    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row, whose data variables must include viewModel and
        // onClick.
        return R.layout.recycler_item_mypage_following_author_status_message;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingEpoxyModel.DataBindingHolder toBind, int position) {
        // Fails if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }



    @Override
    public FollowingAuthorStatusMessageModel id(long id) {
        // Returns this typed as the subclass so chaining keeps the concrete setters available.
        super.id(id);
        return this;
    }



    @Override
    public FollowingAuthorStatusMessageModel setIdString(CharSequence key) {
        // Turns the character key into the model id through the base id(CharSequence), so rows can
        // be keyed by string.
        super.id(key);
        return this;
    }




}
