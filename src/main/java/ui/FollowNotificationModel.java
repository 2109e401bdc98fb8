/*
 * Epoxy row for a followed notification: binds a FollowedNotificationViewModel and a click
 * listener into recycler_item_timeline_notification_followed, under the variables viewModel and
 * onClick. The setters fill the fields before the model is added. The first bind sets both
 * variables and throws if the layout lacks one, and a rebind against an earlier
 * FollowNotificationModel pushes only the changed ones. equals, hashCode and that rebind compare
 * the view model by equals and the listener only by whether it is set.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification2.FollowedNotificationViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_timeline_notification_followed: a
 *  notification about new followers.
 */
public class FollowNotificationModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Bound as viewModel; null binds as null and equals another null.
     */
    private FollowedNotificationViewModel viewModel;
    private View.OnClickListener onClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // With debug validation on, the hash taken here is what the pre- and post-bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fails if a setter ran after addTo, that is, if the hash differs from the one recorded
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public FollowNotificationModel viewModel(FollowedNotificationViewModel viewModel) {
        // Lets Epoxy reject this change once the model is in a controller.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public FollowNotificationModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_timeline_notification_followed;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof FollowNotificationModel)) {
            // Another model type gives no fields to compare, so everything is bound.
            setDataBindingVariables(binding);
            return;
        }
        FollowNotificationModel that = (FollowNotificationModel) previousModel;
        // Rebinds only a changed view model; two distinct but equal view models skip setVariable.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(BR.onClick, onClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FollowNotificationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FollowNotificationModel that = (FollowNotificationModel) o;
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
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        // Adds 1 or 0 for the listener, matching equals. Example: super h, view model hash v and a
        // set listener give 31*(31*h + v) + 1.
        return result;
    }

    @Override
    public String toString() {
        return "ItemTimelineNotificationFollowedBindingModel_{"
                + "viewModel=" + viewModel
                + ", onClick=" + onClick
                + "}" + super.toString();
    }
}
