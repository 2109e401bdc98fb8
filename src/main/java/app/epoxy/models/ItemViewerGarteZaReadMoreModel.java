/*
 * Represents a read-more row in an Epoxy list, with one click listener bound to the
 * onReadMoreButtonClickListener variable of recycler_item_viewer_episode_comment_read_more. It is
 * filled through setOnClickListener, id and setSpanSizeOverride, each returning this. addTo
 * records the model's state, and handlePreBind and handlePostBind check that the state is
 * unchanged. equals, hashCode and the partial bind see the listener only as set or unset, so only
 * that and the base model's state distinguish two instances.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ItemViewerGarteZaReadMoreModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ClickableModelBuilder {
  /**
   * These listener slots count in equals and hashCode only by whether each is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemViewerGarteZaReadMoreModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemViewerGarteZaReadMoreModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemViewerGarteZaReadMoreModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemViewerGarteZaReadMoreModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * The only bound value; set through setOnClickListener under the name the layout variable uses.
   */
  private View.OnClickListener onReadMoreButtonClickListener;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Adds first, then records the state that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemViewerGarteZaReadMoreModel)) return false;
    // With no value fields beyond the listener, the base model's state, such as the id, does most
    // of the comparing.
    if (!super.equals(o)) return false;
    ItemViewerGarteZaReadMoreModel that = (ItemViewerGarteZaReadMoreModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two different non-null listeners make this check pass.
    if ((onReadMoreButtonClickListener == null) != (that.onReadMoreButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With r the result so far, a set listener gives 31*r + 1 and an unset one 31*r, so the hashes
    // differ by exactly one.
    _result = 31 * _result + (onReadMoreButtonClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The number is the layout's data binding variable id.
    if (!binding.setVariable(BR.onReadMoreButtonClickListener, onReadMoreButtonClickListener)) {
      throw new IllegalStateException("The attribute onReadMoreButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
      }

  /**
   * If the previous model is of another class or is null, the listener is bound through the full setDataBindingVariables.
   * Otherwise it is pushed only when its null-ness changes, so a new non-null listener replacing
   * an earlier non-null one is not pushed here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemViewerGarteZaReadMoreModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemViewerGarteZaReadMoreModel that = (ItemViewerGarteZaReadMoreModel) previousModel;
    if ((onReadMoreButtonClickListener == null) != (that.onReadMoreButtonClickListener == null)) {
      binding.setVariable(BR.onReadMoreButtonClickListener, onReadMoreButtonClickListener);
    }
      }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbind listener, if any, is notified.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bind listener runs first; a change it makes to the listener's null-ness or the base
      // state is caught by the check below.
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Prints the listener, then the base model's toString.
    return "ItemViewerGarteZaReadMoreBindingModel_{"
        + "onReadMoreButtonClickListener=" + onReadMoreButtonClickListener
        + "}"
        + super.toString();
  }

  @Override
  public ItemViewerGarteZaReadMoreModel setOnClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // onMutation runs before the write so a change after adding can be detected; the parameter is
    // stored under the layout's variable name.
    onReadMoreButtonClickListener = onClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare onReadMoreButtonClickListener, or the first full bind throws.
    return R.layout.recycler_item_viewer_episode_comment_read_more;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelView,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if the state recorded at addTo no longer matches when binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemViewerGarteZaReadMoreModel id(long id) {
    // Returns this typed as ItemViewerGarteZaReadMoreModel so chained calls keep the subtype.
    super.id(id);
    return this;
  }

  @Override
  public ItemViewerGarteZaReadMoreModel id(CharSequence text) {
    // The base class derives the numeric id from the text.
    super.id(text);
    return this;
  }

  @Override
  public ItemViewerGarteZaReadMoreModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback through the base spanSizeOverride and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
