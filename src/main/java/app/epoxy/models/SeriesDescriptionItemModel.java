/*
 * Carries a SeriesViewModel and a click listener for the series description row of an Epoxy list,
 * binding both into the layout's data-binding variables. Setters call onMutation before writing
 * and return this. addTo records a hash that the pre- and post-bind hooks compare against, so
 * edits after adding raise an exception. When a row is rebound from a previous model of this
 * class, only the variables that differ are set again, using the same tests as equals and
 * hashCode.
 */
package app.epoxy.models;

import android.view.View;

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
 * Data binding model for R.layout.recycler_item_series_description: the series description
 *  and its click listener.
 */
public class SeriesDescriptionItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SeriesDescriptionItemModelBuilder {
    /**
     * Compared through SeriesViewModel.equals, so whatever that equals ignores also does not
     * trigger a rebind.
     */
    private SeriesViewModel viewModel;
    /**
     * Counted only as present or absent: replacing one listener with another keeps the old one
     * bound on a partial rebind.
     */
    private View.OnClickListener onClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash recorded here is what validateStateHasNotChangedSinceAdded checks later, so
        // hashCode must cover every bound field.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Catches edits made during the bind itself, after the variables were set.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SeriesDescriptionItemModel viewModel(SeriesViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public SeriesDescriptionItemModel onClick(View.OnClickListener onClick) {
        // Called before the assignment, so a rejected edit leaves the field as it was.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public SeriesDescriptionItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SeriesDescriptionItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_series_description;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false result means the layout has no viewModel variable; the exception surfaces that
        // at bind time.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // When the previous model is of another class, or null, there is nothing to diff against,
        // so everything is set.
        if (!(previousModel instanceof SeriesDescriptionItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SeriesDescriptionItemModel that = (SeriesDescriptionItemModel) previousModel;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // Example: previous null and current listener differ in null-ness, so the new listener is
        // set; two non-null listeners skip it.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(BR.onClick, onClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesDescriptionItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeriesDescriptionItemModel that = (SeriesDescriptionItemModel) o;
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
        // The listener contributes 1 or 0, matching the presence test in equals.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemSeriesDescriptionBindingModel_{"
                + "viewModel=" + viewModel
                + ", onClick=" + onClick
                + "}" + super.toString();
    }
}
