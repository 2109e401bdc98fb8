/*
 * A paging-progress footer row that binds no data variables and supplies only its layout, an id
 * and an optional grid span override. Equality and hashing use the base model plus whether each of
 * the four listener fields is set. Neither setDataBindingVariables overload pushes a value, so
 * rebinding a footer leaves the view as inflated. When set, the bound and unbound listeners are
 * called from handlePostBind and unbind. The pre- and post-bind checks validate that the model was
 * not changed after being added to a controller.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galletia.rookie.R;

public class FooterPagingProgressModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
    private OnModelBoundListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the checks made in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FooterPagingProgressModel)) return false;
        if (!super.equals(o)) return false;
        FooterPagingProgressModel that = (FooterPagingProgressModel) o;
        // Listeners count only by presence, so two footers with different non-null listeners are
        // equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 1 or 0 per listener keeps the hash consistent with the presence-only equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        // A model of another type falls back to the full bind, which sets nothing for this layout.
        if (!(previousModel instanceof FooterPagingProgressModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        // With no layout variables to compare, a same-type previous model leaves the binding
        // untouched.
        FooterPagingProgressModel that = (FooterPagingProgressModel) previousModel;

    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> OnViewRecycledListener = this.unboundListener;
        if (OnViewRecycledListener != null) {
            // The unbound listener runs after the base unbind, only when set.
            OnViewRecycledListener.onModelUnbound(this, holder);
        }
    }



    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<FooterPagingProgressModel, DataBindingEpoxyModel.DataBindingHolder> OnModelBoundListener = this.boundListener;
        if (OnModelBoundListener != null) {
            OnModelBoundListener.onModelBound(this, holder, position);
        }
        // Checks that neither the bind nor the bound listener mutated the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public String toString() {
        // Lists no fields because the footer holds none of its own.
        return "FooterPagingProgressBindingModel_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_footer_paging_progress;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingEpoxyModel.DataBindingHolder toBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }



    @Override
    public FooterPagingProgressModel id(long id) {
        super.id(id);
        return this;
    }



    /**
     * Keys the footer by a character sequence through the base id(CharSequence).
     */
    public FooterPagingProgressModel idKey(CharSequence key) {
        super.id(key);
        return this;
    }




    /**
     * Hands the callback to the base model for grid layouts. A callback that returns the total
     * span count, for instance, would make the footer fill a whole row.
     */
    public FooterPagingProgressModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /** The setter form TrendFragment chains. */
    public FooterPagingProgressModel setIdKey(CharSequence key) {
        // Delegates to idKey so both names give the same id.
        return idKey(key);
    }
}
