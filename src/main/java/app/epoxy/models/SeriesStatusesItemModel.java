/*
 * Carries a SeriesViewModel and a border flag for the series statuses row, binding both into the
 * layout's data-binding variables. Setters call onMutation before writing, and addTo records a
 * hash that both bind hooks check. The flag is a primitive boolean, so it defaults to false and
 * never needs a null test. It is compared by value in equals, hashCode and the partial rebind,
 * which resets only the variables that differ from a previous model of this class.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import series.viewmodel.SeriesViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_series_statuses: the status, page view,
 *  favourite and comment counts of a series. isBorderHidden hides the bottom border.
 */
public class SeriesStatusesItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private SeriesViewModel viewModel;
    /**
     * False until set, and that is the value a model built without the setter binds.
     */
    private boolean isBorderHidden;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws if any setter ran between addTo and binding, because the stored hash no longer
        // matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public SeriesStatusesItemModel viewModel(SeriesViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public SeriesStatusesItemModel isBorderHidden(boolean isBorderHidden) {
        // Must precede the write so Epoxy can refuse changes to a model already in a controller
        // without the flag changing.
        onMutation();
        this.isBorderHidden = isBorderHidden;
        return this;
    }

    @Override
    public SeriesStatusesItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_series_statuses;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The boolean is boxed for setVariable's Object parameter; a false return means the layout
        // lacks the variable.
        if (!binding.setVariable(BR.isBorderHidden, isBorderHidden)) {
            throw new IllegalStateException("The attribute isBorderHidden was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Falls back to setting both variables when there is no previous model of this class to
        // diff.
        if (!(previousModel instanceof SeriesStatusesItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SeriesStatusesItemModel that = (SeriesStatusesItemModel) previousModel;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // Example: previous true and current false resets the flag; previous false and current
        // false skips it.
        if (isBorderHidden != that.isBorderHidden) {
            binding.setVariable(BR.isBorderHidden, isBorderHidden);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesStatusesItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeriesStatusesItemModel that = (SeriesStatusesItemModel) o;
        // Null-safe: two null view models are equal, while one null and one set are not.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if (isBorderHidden != that.isBorderHidden) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        // true adds 1 and false adds 0, so two models that differ only in the flag always hash
        // differently, and validation catches a late flag change.
        result = 31 * result + (isBorderHidden ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemSeriesStatusesBindingModel_{"
                + "viewModel=" + viewModel
                + ", isBorderHidden=" + isBorderHidden
                + "}" + super.toString();
    }
}
