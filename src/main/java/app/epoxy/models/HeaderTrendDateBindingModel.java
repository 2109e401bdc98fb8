/*
 * Describes one list row that shows a date string through the recycler_header_trend_date layout,
 * for use with an Epoxy controller. Callers set the date and an id through the chaining setters
 * before adding the model. On the first bind Epoxy writes date into the layout's data-binding
 * variable; on a rebind it writes it only when the date differs from the previous model's. equals
 * and hashCode cover the date and which listeners are present, so Epoxy can diff models and its
 * debug checks can catch changes made after the model was added.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class HeaderTrendDateBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HeaderTrendDateModelBuilder {
    /**
     * The four listener fields count in equals and hashCode only by whether they are null, never
     * by which object they hold.
     */
    private com.airbnb.epoxy.OnModelBoundListener<HeaderTrendDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<HeaderTrendDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HeaderTrendDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<HeaderTrendDateBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private String date;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The base addTo registers the model first; addWithDebugValidation then records its
        // hashCode, which later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof HeaderTrendDateBindingModel)) {
            return false;
        }
        // The base comparison covers the fields EpoxyModel itself holds, such as the id, before
        // this class's own fields are checked.
        if (!super.equals(object)) {
            return false;
        }
        HeaderTrendDateBindingModel that = (HeaderTrendDateBindingModel) object;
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
        // Null-safe: two null dates are equal, while a null date and a non-null date are not.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the next field's share. With super.hashCode() of 1,
        // no listeners and a null date, the result is 31^5 = 28629151, and larger values wrap
        // around int.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Layout variable id 20 is date
        if (!binding.setVariable(BR.date, date)) {
            // setVariable returns false when the layout declares no variable under that id, so a
            // mismatched layout fails on the first full bind.
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class, or a null one, has no comparable date, so a full bind
        // runs instead.
        if (!(previousModel instanceof HeaderTrendDateBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        HeaderTrendDateBindingModel that = (HeaderTrendDateBindingModel) previousModel;
        // Only a changed date is written. Unlike the full bind, this path ignores the return value
        // of setVariable.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            binding.setVariable(BR.date, date);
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
    public HeaderTrendDateBindingModel setDate(String date) {
        // onMutation must run before the write so that Epoxy can reject changes to a model that
        // has already been added to a controller.
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // The check runs after the bound listener, so a change the listener makes to the model is
        // also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_header_trend_date;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder holder1, int position) {
        // Compares the current state with the hashCode recorded in addTo and puts the adapter
        // position in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "HeaderTrendDateBindingModel_{"
                + "date=" + date
                + "}" + super.toString();
    }

    @Override
    public HeaderTrendDateBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderTrendDateBindingModel setStringId(CharSequence _headerTrendDate) {
        // The char sequence becomes the model's numeric id through the base id overload, so equal
        // strings give equal ids.
        super.id(_headerTrendDate);
        return this;
    }

    @Override
    public HeaderTrendDateBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Stores the callback through the base spanSizeOverride, which Epoxy uses to decide this
        // row's span in a grid.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
