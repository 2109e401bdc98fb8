/*
 * Epoxy data-binding model for a row inflated from recycler_header_user_status_message that binds
 * no data variables. addTo adds the model to a controller and records its state. When the row is
 * shown, handlePreBind runs, then the bind, then handlePostBind; unbind runs when the row is
 * recycled. Equality and hashing look only at whether each listener field is null, so the differ
 * treats two instances with the same listener null-ness as unchanged.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galletia.rookie.R;

public class HeaderStatusMessageEpoxyModel extends DataBindingEpoxyModel
    implements HeaderStatusMessageModelBuilder,
        GeneratedModel<DataBindingHolder> {
  /**
   * Only the bound and unbound listeners are called by this class; the two visibility listeners
   * count here only in equals and hashCode.
   */
  private OnModelBoundListener<HeaderStatusMessageEpoxyModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<HeaderStatusMessageEpoxyModel, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<HeaderStatusMessageEpoxyModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HeaderStatusMessageEpoxyModel, DataBindingHolder> visibilityChangedListener;

  public HeaderStatusMessageEpoxyModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderStatusMessageEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HeaderStatusMessageEpoxyModel that = (HeaderStatusMessageEpoxyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a zero super hash and only unboundListener set, the steps give 0, 1, 31, 961, so the
    // result is 961.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass add so Epoxy can record the model's state, which the pre- and
    // post-bind validations later compare against.
    addWithDebugValidation(controller);
  }

  /**
   * There are no layout variables to set, so a full bind leaves the binding unchanged.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gets the full bind; for the same type nothing can
    // differ that would need rebinding.
    if (!(previousModel instanceof HeaderStatusMessageEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderStatusMessageEpoxyModel that = (HeaderStatusMessageEpoxyModel) previousModel;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound listener runs only after the superclass has done its own unbind work.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that mutates the model makes
    // validation fail for this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "HeaderUserStatusMessageBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_header_user_status_message;
  }

  @Override
  public HeaderStatusMessageEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderStatusMessageEpoxyModel setIdentifier(CharSequence sequence) {
    // Sets the id from a char sequence through the superclass and returns this type so calls keep
    // chaining.
    super.id(sequence);
    return this;
  }

  @Override
  public HeaderStatusMessageEpoxyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
