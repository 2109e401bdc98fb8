/*
 * Describes a list item that binds the precaution layout and sets no data binding variables of its
 * own. Epoxy adds it to a controller through addTo. When the item is bound, handlePreBind runs,
 * then the bind itself, then handlePostBind, and unbind runs later. Both bind hooks check that the
 * model has not changed since it was added. Equality and hash code come from the superclass plus
 * whether each of the four listener slots is null, so a different listener instance never makes
 * two models differ.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.R;

public class CommentPrecautionModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    FooterPagingProgressModelBuilder {
  /**
   * Each of these four listener fields counts in equals and hashCode only by being null or not
   * null.
   */
  private OnModelBoundListener<CommentPrecautionModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener_epoxyGeneratedModelBoundListener;

  private OnModelUnboundListener<CommentPrecautionModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CommentPrecautionModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CommentPrecautionModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController holder) {
    // The superclass step runs before addWithDebugValidation, and every model in this package
    // keeps that order.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentPrecautionModel)) return false;
    // After the type check, the superclass comparison settles the base model state before the
    // listener checks run. The first mismatch returns false at once.
    if (!super.equals(o)) return false;
    CommentPrecautionModel that = (CommentPrecautionModel) o;
    if ((modelBoundListener_epoxyGeneratedModelBoundListener == null) != (that.modelBoundListener_epoxyGeneratedModelBoundListener == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModelUnboundListener == null) != (that.unboundListener_epoxyGeneratedModelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null) != (that.visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null) != (that.visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash h and folds in 1 or 0 for each listener, multiplying by 31
    // each time. With no listeners set, the result is h times 31 to the fourth power, wrapping on
    // int overflow.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * No variables are set because the model holds no bound fields, so a full bind has nothing to
   * write.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to compare against, so the full
    // bind runs. A previous model of the same type has no fields to diff, so nothing happens.
    if (!(previousModel instanceof CommentPrecautionModel)) {
      setDataBindingVariables(binding);
      return;
    }
    CommentPrecautionModel that = (CommentPrecautionModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first. The unbound listener, only when one is set, gets this
    // model and the holder after that.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModelUnboundListener != null) {
      unboundListener_epoxyGeneratedModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener, when set, runs before validateStateHasNotChangedSinceAdded with this model, the holder and the position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemViewerGarteZaPrecautionBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Supplies the layout resource this model inflates when no other layout is given.
    return R.layout.recycler_item_viewer_episode_comment_precaution;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails with the message shown when the model's state no longer matches what it was when
    // added, before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommentPrecautionModel id(long id) {
    // Each id overload calls the superclass and returns this as the concrete type, so chained
    // calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public CommentPrecautionModel setIdString(CharSequence id) {
    // Forwards the char sequence to the superclass id and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CommentPrecautionModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the span size callback through the superclass spanSizeOverride and returns this.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
