/*
 * Describes one timeline row for a status-message notification, bound to the
 * recycler_item_timeline_notification_status_message layout with two data-binding variables: the
 * view model and a click listener. The builder setters viewModel, onClick and setStringId fill the
 * fields before the model is added to an Epoxy controller. On a full bind both variables are set
 * and checked. On a rebind against a previous model of the same class, each one is set again only
 * when it differs. The view model is compared with equals and the click listener only by whether
 * it is null, and equals, hashCode and the partial rebind all follow that same split.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.notification2.StatusMessageNotificationViewModel;

public class TimelineStatusMessageBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TimelineStatusMessageModelBuilder {
    /**
     * The listener fields add to equals and hashCode only by being present or absent.
     */
    private com.airbnb.epoxy.OnModelBoundListener<TimelineStatusMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TimelineStatusMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TimelineStatusMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TimelineStatusMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private StatusMessageNotificationViewModel viewModel;
    /**
     * Compared only by nullness, so building a new listener object each time does not make the row
     * count as changed.
     */
    private View.OnClickListener onClick;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hashCode when it is added; handlePreBind and handlePostBind later
        // compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TimelineStatusMessageBindingModel)) {
            return false;
        }
        // Base fields, the id included, must match before this class's fields are looked at.
        if (!super.equals(object)) {
            return false;
        }
        TimelineStatusMessageBindingModel that = (TimelineStatusMessageBindingModel) object;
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
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        // Only the nullness of onClick is compared, which matches its line in hashCode below.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        // Example: with super.hashCode() 0, no listeners, a view model hashing to 5 and a non-null
        // onClick, the last two steps give 5 and then 31*5+1 = 156.
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Layout variable ids: 79 viewModel, 53 onClick
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            // The variables are checked in declaration order, so a layout that lacks both reports
            // viewModel first.
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            // The same existence check for onClick; the listener is written even when it is null.
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Falls back to a full bind when the previous model cannot supply comparable values.
        if (!(previousModel instanceof TimelineStatusMessageBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        TimelineStatusMessageBindingModel that = (TimelineStatusMessageBindingModel) previousModel;
        // The view model is set again only when it no longer equals the previous model's.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // onClick is set again only when it switches between null and non-null. A different
        // non-null listener leaves the one already in the binding in place.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(BR.onClick, onClick);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public TimelineStatusMessageBindingModel onClick(View.OnClickListener onClick) {
        // Each setter calls onMutation before the write, so a change to a model already added to a
        // controller is reported rather than applied silently.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public TimelineStatusMessageBindingModel viewModel(StatusMessageNotificationViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // The bound listener runs first and the check second, so changes made inside the listener
        // are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder holder1, int position) {
        // Catches changes made between addTo and binding, naming the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_timeline_notification_status_message;
    }

    @Override
    public String toString() {
        return "ItemTimelineNotificationStatusMessageBindingModel_{"
                + "viewModel=" + viewModel
                + ", onClick=" + onClick
                + "}" + super.toString();
    }

    @Override
    public TimelineStatusMessageBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimelineStatusMessageBindingModel setStringId(CharSequence _timelineStatusMessage) {
        // The string goes through the base id(CharSequence) overload, which turns it into the
        // numeric id used for diffing.
        super.id(_timelineStatusMessage);
        return this;
    }
}
