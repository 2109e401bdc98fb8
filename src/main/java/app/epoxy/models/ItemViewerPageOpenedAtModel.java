/*
 * Epoxy row model that shows one string, openedAt, in recycler_item_viewer_page_openedat through
 * the data binding variable of the same name. Through the SubtitleModelBuilder methods,
 * setOpenedAt, setStringId and setSpanSizeOverride each return this model for chaining.
 * setOpenedAt calls onMutation before it writes. openedAt is compared with String.equals and
 * hashed by content, so different text makes the model unequal, changes the hashCode checked in
 * handlePreBind and handlePostBind, and triggers a rebind of the variable. The four Epoxy
 * listeners count only by presence.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ItemViewerPageOpenedAtModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SubtitleModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<ItemViewerPageOpenedAtModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemViewerPageOpenedAtModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemViewerPageOpenedAtModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemViewerPageOpenedAtModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Text for the layout's openedAt variable; null is bound as null and matches only another null
   * in equals.
   */
  private String openedAt;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records hashCode at add time, so the text must not change after this call.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemViewerPageOpenedAtModel)) {
      return false;
    }
    // The base EpoxyModel comparison must pass before openedAt is checked.
    if (!super.equals(o)) {
      return false;
    }
    ItemViewerPageOpenedAtModel that = (ItemViewerPageOpenedAtModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Content comparison: two models holding equal strings match here even when they are different
    // String objects.
    if (openedAt != null ? !openedAt.equals(that.openedAt) : that.openedAt != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners set, the result is 31^5 times the base hash plus the string's hashCode, or
    // plus 0 when openedAt is null.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (openedAt != null ? openedAt.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws when the layout declares no openedAt variable, so a layout without it fails at the
    // first full bind.
    if (!dataBinding.setVariable(BR.openedAt, openedAt)) {
      throw new IllegalStateException("The attribute openedAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets a full bind through the full setDataBindingVariables.
    if (!(previousModel instanceof ItemViewerPageOpenedAtModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only rebind the variable when it differs from the previous model
    ItemViewerPageOpenedAtModel that = (ItemViewerPageOpenedAtModel) previousModel;
    // The same null-safe test as equals, so a change from a string to null also rebinds.
    if (openedAt != null ? !openedAt.equals(that.openedAt) : that.openedAt != null) {
      dataBinding.setVariable(BR.openedAt, openedAt);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // super.unbind runs before the unbound listener, which is called only when set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs first, then the check that the bind did not change hashCode.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemViewerPageOpenedatBindingModel_{"
        + "openedAt=" + openedAt
        + "}" + super.toString();
  }

  @Override
  public ItemViewerPageOpenedAtModel setOpenedAt(String openedAt) {
    // onMutation can reject the write when the model has already been added under debug
    // validation.
    onMutation();
    this.openedAt = openedAt;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare an openedAt variable, or the full bind throws.
    return R.layout.recycler_item_viewer_page_openedat;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int adapterPosition) {
    // Detects changes between addTo and the bind by comparing the current hashCode with the
    // recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public ItemViewerPageOpenedAtModel id(long id) {
    // Only narrows the return type so chains stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public ItemViewerPageOpenedAtModel setStringId(CharSequence id) {
    // setStringId is the builder's name for the CharSequence id and forwards to
    // EpoxyModel.id(CharSequence).
    super.id(id);
    return this;
  }

  @Override
  public ItemViewerPageOpenedAtModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards to EpoxyModel.spanSizeOverride and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
