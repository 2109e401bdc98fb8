/*
 * A status-message row that binds a view model, a row click listener and a menu click listener
 * into data-binding layout variables. The view model is compared with its own equals, while the
 * listeners count only by presence. The same rules drive equals, hashCode and the choice of
 * variables the partial rebind pushes. onBind stores a listener that handlePostBind calls after
 * each bind, before checking that the model was not changed. The field setters call onMutation
 * first and return this, so a row is configured in one chain before addTo.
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

public class StatusMessageModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StatusMessageModelBuilder {
    
    /**
     * Whole-row listener, bound to the onClick variable and compared only by presence.
     */
    private View.OnClickListener onClick;
    /**
     * Separate menu listener, bound to the onMenuClick variable; like onClick, a new non-null
     * instance replacing an old one is not re-pushed on partial rebind.
     */
    private View.OnClickListener onMenuClick;
    /**
     * Compared by value, so any change reported by StatusMessageItemViewModel.equals triggers a
     * rebind of this variable.
     */
    private StatusMessageItemViewModel viewModel;
    /**
     * Set through onBind and called from handlePostBind after the variables are bound.
     */
    private OnModelBoundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state checked later by validateStateHasNotChangedSinceAdded.
        addWithDebugValidation(controller);
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StatusMessageModel)) return false;
        if (!super.equals(o)) return false;
        StatusMessageModel that = (StatusMessageModel) o;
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
        // Null-safe value comparison: both null is equal, and exactly one null is unequal.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // The row and menu listeners are each checked only for presence.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((onMenuClick == null) != (that.onMenuClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence flags keep the hash in line with equals. With everything null except
        // onMenuClick and a base hash h, the result is 31^7*h + 1, wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onMenuClick != null ? 1 : 0);
        return result;
    }

    // Data binding variable ids: 79 is viewModel, 53 is onClick, 61 is onMenuClick
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each setVariable failure means the layout lacks that variable, and the throw names which
        // one.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onMenuClick, onMenuClick)) {
            throw new IllegalStateException("The attribute onMenuClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // Without a same-type previous model, all three variables are bound from scratch.
        if (!(previousModel instanceof StatusMessageModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        StatusMessageModel that = (StatusMessageModel) previousModel;

        // Each variable is pushed only when it differs by the same rule equals uses, and failures
        // of setVariable are not checked on this path.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            dataBinding.setVariable(BR.viewModel, viewModel);
        }
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.setVariable(BR.onClick, onClick);
        }
        if ((onMenuClick == null) != (that.onMenuClick == null)) {
            dataBinding.setVariable(BR.onMenuClick, onMenuClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The unbound listener is read into a local and called after the base unbind.
        OnModelUnboundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> OnViewRecycledListener = this.unboundListener;
        if (OnViewRecycledListener != null) {
            OnViewRecycledListener.onModelUnbound(this, holder);
        }
    }



    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> OnModelBoundListener = this.boundListener;
        if (OnModelBoundListener != null) {
            // The bound listener gets the holder and adapter position; any mutation it makes is
            // caught by the validation right after.
            OnModelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public String toString() {
        return "ItemStatusMessageBindingModel_{" +
                "viewModel=" + viewModel +
                ", onClick=" + onClick +
                ", onMenuClick=" + onMenuClick +
                "}" + super.toString();
    }

    @Override
    public StatusMessageModel onBind(OnModelBoundListener<StatusMessageModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
        // Assigning the bound listener also changes the hash, since its presence counts in equals.
        onMutation();
        this.boundListener = boundListener;
        return this;
    }


    @Override
    public StatusMessageModel onClick(View.OnClickListener onClick) {
        // onMutation runs before each field change so a model already added can be detected as
        // changed.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public StatusMessageModel onMenuClick(View.OnClickListener onMenuClick) {
        onMutation();
        this.onMenuClick = onMenuClick;
        return this;
    }

    @Override
    public StatusMessageModel viewModel(StatusMessageItemViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    /** The name FollowingUsersFragment sets the view model under. */
    public StatusMessageModel viewmodel(StatusMessageItemViewModel viewModel) {
        // Delegates so this name gets the same onMutation call and assignment as viewModel.
        return viewModel(viewModel);
    }


    @Override
    protected int getDefaultLayout() {
        // The inflated layout must declare viewModel, onClick and onMenuClick.
        return R.layout.recycler_item_status_message;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingEpoxyModel.DataBindingHolder toBind, int position) {
        // Fails if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }



    @Override
    public StatusMessageModel id(long id) {
        super.id(id);
        return this;
    }



    @Override
    public StatusMessageModel setIdString(CharSequence key) {
        // Keys the row by a character sequence through the base id(CharSequence).
        super.id(key);
        return this;
    }




    @Override
    public StatusMessageModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Hands the span callback to the base model for grid layouts.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
