/*
 * Carries what the suggested-users row binds into its layout: a list of BrowseUserViewModel and an
 * ActionListener. Setters return this for chaining and call onMutation first, so edits to an added
 * model are caught; addTo records the hash that the pre- and post-bind hooks check. A partial
 * rebind against a previous model of this class resets the list only when it differs by
 * List.equals. It resets the listener only when it appears or disappears, the same tests that
 * equals and hashCode use.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.browse.BrowseUserViewModel;
import com.galletia.rookie.feature.browse.BrowseUsersView;

/**
 * Data binding model for R.layout.recycler_item_browse_users: the block of suggested users.
 */
public class BrowseUsersBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Compared with List.equals, element by element in order, so a new list with equal items in
     * the same order counts as unchanged and is not rebound.
     */
    private List<BrowseUserViewModel> viewModels;
    /**
     * Tracked only by whether it is set; a different non-null listener alone does not rebind.
     */
    private BrowseUsersView.ActionListener onClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws if the hash differs from the one recorded when the model was added, meaning a
        // setter ran before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public BrowseUsersBindingModel viewModels(List<BrowseUserViewModel> viewModels) {
        onMutation();
        this.viewModels = viewModels;
        return this;
    }

    public BrowseUsersBindingModel onClick(BrowseUsersView.ActionListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_browse_users;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables must exist in the layout; a false result from setVariable means the id is
        // missing, and it is turned into an exception.
        if (!binding.setVariable(BR.viewModels, viewModels)) {
            throw new IllegalStateException("The attribute viewModels was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this class to compare against, all variables are set.
        if (!(previousModel instanceof BrowseUsersBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BrowseUsersBindingModel that = (BrowseUsersBindingModel) previousModel;
        // Example: a previous list [a, b] and a current [a, b, c] are unequal, so the new list is
        // bound; both null skips the call.
        if (viewModels != null ? !viewModels.equals(that.viewModels) : that.viewModels != null) {
            binding.setVariable(BR.viewModels, viewModels);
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
        if (!(o instanceof BrowseUsersBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BrowseUsersBindingModel that = (BrowseUsersBindingModel) o;
        if (viewModels != null ? !viewModels.equals(that.viewModels) : that.viewModels != null) {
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
        // Uses List.hashCode, which is 1 for an empty list, so null (0) and an empty list give
        // different results, matching equals, which also treats them as different.
        result = 31 * result + (viewModels != null ? viewModels.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemBrowseUsersBindingModel_{"
                + "viewModels=" + viewModels
                + ", onClick=" + onClick
                + "}" + super.toString();
    }
}
