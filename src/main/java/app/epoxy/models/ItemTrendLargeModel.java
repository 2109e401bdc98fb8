/*
 * Epoxy model that serves as a CarouselItemModelBuilder; each field setter calls onMutation before
 * it writes. viewModel is compared with equals and hashed by its own hashCode, and
 * commentBalloonImageRes is compared by value. A change in the content of either makes the model
 * differ, both in diffing and in the add-time hashCode check. The two click listeners and the four
 * Epoxy listeners count only by presence. A full bind writes all four layout variables and throws
 * on any the layout lacks, while a rebind against an older ItemTrendLargeModel writes only those
 * that differ.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import episode.EpisodeViewModel;

/**
 * Binds one EpisodeViewModel, a comment balloon image resource and two click listeners into
 * recycler_item_trend_large through data binding.
 */
public class ItemTrendLargeModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CarouselItemModelBuilder {
  /**
   * Set by setOnBoundListener and invoked from handlePostBind after each bind.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals and hashed with hashCode, unlike the presence-only fields, so
   * EpisodeViewModel's own equals decides when the layout's viewModel is rebound.
   */
  private EpisodeViewModel viewModel;

  /**
   * Passed to the layout as an int resource id; it stays 0 until set and is bound even then.
   */
  private int commentBalloonImageRes;

  /**
   * Row click listener; only its presence counts in equals, hashCode and the partial rebind.
   */
  private View.OnClickListener onItemClickListener;

  /**
   * Click listener for the comment balloon, handled by presence just like onItemClickListener.
   */
  private View.OnClickListener onCommentBalloonClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores hashCode at this point, so handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemTrendLargeModel)) {
      return false;
    }
    // The base EpoxyModel comparison must pass before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    ItemTrendLargeModel that = (ItemTrendLargeModel) o;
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
    // Content comparison: null matches only null, and otherwise EpisodeViewModel.equals decides.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // Compared by value, so two models with different resource ids differ here even if every other
    // field matches.
    if (commentBalloonImageRes != that.commentBalloonImageRes) {
      return false;
    }
    // The click listeners count only by presence, so a fresh listener object on each build keeps
    // the models equal.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if ((onCommentBalloonClick == null) != (that.onCommentBalloonClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Trace with no Epoxy listeners, viewModel hash v, image res r and both clicks set: 31^4*base,
    // then 31^5*base + v, then 31^6*base + 31v + r, and finally 31^8*base + 31^3*v + 31^2*r + 31 +
    // 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + commentBalloonImageRes;
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (onCommentBalloonClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variables are written in the order viewModel, commentBalloonImageRes, onItemClickListener,
    // onCommentBalloonClick. The first one the layout lacks stops the bind with an
    // IllegalStateException naming it, after the earlier ones have already been set.
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The int is boxed to pass through setVariable's Object parameter.
    if (!dataBinding.setVariable(BR.commentBalloonImageRes, commentBalloonImageRes)) {
      throw new IllegalStateException("The attribute commentBalloonImageRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onItemClickListener, onItemClickListener)) {
      throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onCommentBalloonClick, onCommentBalloonClick)) {
      throw new IllegalStateException("The attribute onCommentBalloonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets a full bind through the full setDataBindingVariables. The ids used below must match
    // the ones the full setDataBindingVariables uses for the same field.
    if (!(previousModel instanceof ItemTrendLargeModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only rebind the variables that differ from the previous model
    ItemTrendLargeModel that = (ItemTrendLargeModel) previousModel;
    // Same null-safe content test as equals, so the variable is rewritten when the episode differs
    // by equals, including a change to or from null.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
    // Rewritten only when the resource id differs from the previous model's.
    if (commentBalloonImageRes != that.commentBalloonImageRes) {
      dataBinding.setVariable(BR.commentBalloonImageRes, commentBalloonImageRes);
    }
    // Presence-only test: each listener variable is written only when one model has that listener
    // and the other does not.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      dataBinding.setVariable(BR.onItemClickListener, onItemClickListener);
    }
    if ((onCommentBalloonClick == null) != (that.onCommentBalloonClick == null)) {
      dataBinding.setVariable(BR.onCommentBalloonClick, onCommentBalloonClick);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    // super.unbind runs first, then the unbound listener, if one is set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemTrendLargeModel setCommentBalloonImageRes(int commentBalloonImageRes) {
    // onMutation comes first, so a model already added under debug validation rejects the change
    // before the field is written.
    onMutation();
    this.commentBalloonImageRes = commentBalloonImageRes;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded receives the message about changes during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Can throw when the bind, or the bound listener just above, changed hashCode since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemTrendLargeBindingModel_{"
        + "viewModel=" + viewModel
        + ", commentBalloonImageRes=" + commentBalloonImageRes
        + ", onItemClickListener=" + onItemClickListener
        + ", onCommentBalloonClick=" + onCommentBalloonClick
        + "}" + super.toString();
  }

  @Override
  public ItemTrendLargeModel setOnBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<ItemTrendLargeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation before it writes its field, and new setters should keep that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemTrendLargeModel setOnCommentBalloonClick(View.OnClickListener onCommentBalloonClick) {
    onMutation();
    // Setting a different non-null listener leaves hashCode unchanged, because only presence is
    // hashed.
    this.onCommentBalloonClick = onCommentBalloonClick;
    return this;
  }

  @Override
  public ItemTrendLargeModel setOnItemClickListener(View.OnClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  @Override
  public ItemTrendLargeModel setViewModel(EpisodeViewModel viewModel) {
    // Assigning an episode that is unequal changes hashCode, which the add-time validation would
    // catch if this ran after addTo.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare all four variables that the full bind writes.
    return R.layout.recycler_item_trend_large;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int adapterPosition) {
    // Detects changes between addTo and the bind by comparing the current hashCode with the
    // recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public ItemTrendLargeModel id(long id) {
    // Only narrows the return type so chains stay on ItemTrendLargeModel.
    super.id(id);
    return this;
  }

  @Override
  public ItemTrendLargeModel setStringId(CharSequence id) {
    // setStringId is the builder's name for the CharSequence id and forwards to
    // EpoxyModel.id(CharSequence).
    super.id(id);
    return this;
  }
}
