/*
 * Epoxy row that binds one string resource id, textRes, into the recycler_header_text layout. The
 * setter records the id before the model is added. A first bind pushes it to the layout, and a
 * rebind against an earlier HeaderBindingModel pushes it only when it differs. equals and hashCode
 * cover textRes, so Epoxy's diffing sees a changed header and the debug checks catch a change made
 * after adding.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_header_text: a section header showing a string
 *  resource.
 */
public class HeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * A string resource id handed to the layout as is; 0 until textRes(...) is called.
     */
    private int textRes;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // With debug validation on, records the model's hash as it is when added, for the pre- and
        // post-bind checks below to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public HeaderBindingModel textRes(int textRes) {
        // Lets Epoxy reject this change once the model sits in a controller.
        onMutation();
        this.textRes = textRes;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_header_text;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.textRes, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Another model type gives no fields to compare, so everything is bound.
        if (!(previousModel instanceof HeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HeaderBindingModel that = (HeaderBindingModel) previousModel;
        // Example: an earlier header with the same id skips setVariable; only a different id
        // reaches the binding.
        if (textRes != that.textRes) {
            binding.setVariable(BR.textRes, textRes);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderBindingModel that = (HeaderBindingModel) o;
        if (textRes != that.textRes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() at h and textRes 7 the result is 31*h + 7, so two headers
        // alike in all but textRes get different hashes.
        result = 31 * result + textRes;
        return result;
    }

    @Override
    public String toString() {
        return "HeaderTextBindingModel_{"
                + "textRes=" + textRes
                + "}" + super.toString();
    }
}
