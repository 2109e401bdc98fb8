/*
 * Describes a list item for the ranking group footer layout whose only bound value is a click
 * listener, written into the layout's onClick variable. The onClick setter records the listener
 * after onMutation. On bind, handlePreBind runs first, then setDataBindingVariables, then
 * handlePostBind. setDataBindingVariables either writes onClick outright or, given a previous
 * model of this class, writes it only when its null state changed. Equality and hash code use the
 * superclass plus the null state of the click listener and the four listener slots, so two models
 * with different non-null listeners compare equal.
 */
package app.epoxy.models;

import android.view.View;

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
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class FooterRankingGroupModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    GarteZaHeaderModelBuilder {
  /**
   * These four listener fields, like the click listener, take part in equals and hashCode only
   * through whether they are null.
   */
  private OnModelBoundListener<FooterRankingGroupModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener_epoxyGeneratedModelBoundListener;

  private OnModelUnboundListener<FooterRankingGroupModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FooterRankingGroupModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FooterRankingGroupModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  /**
   * Feeds the layout's onClick variable. equals, hashCode and the diffing bind look only at
   * whether it is null.
   */
  private View.OnClickListener onClick_OnClickListener;

  @Override
  public void addTo(EpoxyController holder) {
    // The superclass step runs before addWithDebugValidation.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterRankingGroupModel)) return false;
    // The superclass comparison settles the base state first. Each later check returns false on
    // the first null or non-null mismatch.
    if (!super.equals(o)) return false;
    FooterRankingGroupModel that = (FooterRankingGroupModel) o;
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
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked case: with superclass hash h and only the click listener set, the four listener steps
    // give h·31⁴. The last step gives 31·h·31⁴ + 1, which is h·31⁵ + 1 in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 53 is the layout's data binding variable id for onClick
    if (!binding.setVariable(BR.onClick, onClick_OnClickListener)) {
      // setVariable returns false when the layout declares no variable with that id. A layout
      // missing onClick therefore fails on the first bind instead of quietly showing no click
      // handling.
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so onClick is
    // written as on a first bind.
    if (!(previousModel instanceof FooterRankingGroupModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FooterRankingGroupModel that = (FooterRankingGroupModel) previousModel;
    // Only a switch between null and non-null rewrites onClick. Replacing one non-null listener
    // with another leaves the binding's current value in place, which matches how equals treats
    // the field.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      binding.setVariable(BR.onClick, onClick_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first. Then the unbound listener, when one is set, gets this
    // model and the holder.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModelUnboundListener != null) {
      unboundListener_epoxyGeneratedModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener, when set, runs before validateStateHasNotChangedSinceAdded and receives this model, the holder and the
    // position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "FooterRankingGroupBindingModel_{"
        + "onClick=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public FooterRankingGroupModel onClick(View.OnClickListener onClick) {
    // onMutation() runs before the field is written, and every setter in these models keeps that order.
    onMutation();
    this.onClick_OnClickListener = onClick;
    // Returning this as the concrete type lets setter calls chain.
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Supplies the layout resource this model inflates when no other layout is given.
    return R.layout.recycler_footer_ranking_group;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails with the message shown when the model's state has changed since it was added, before
    // any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FooterRankingGroupModel id(long id) {
    // Both id overloads forward to the superclass and return this so calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public FooterRankingGroupModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterRankingGroupModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the span size callback through the superclass spanSizeOverride and returns this.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
