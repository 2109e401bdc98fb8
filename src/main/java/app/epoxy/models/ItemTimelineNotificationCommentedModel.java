/*
 * Represents one timeline notification row about a comment, binding a
 * CommentedNotificationViewModel, a CommentNotificationItem and a click listener to the
 * recycler_item_timeline_notification_commented layout. Setters call onMutation before each write.
 * addTo records the state, and handlePreBind and handlePostBind check that it did not change
 * before or during the bind. equals, hashCode and the partial bind compare viewModel and item with
 * their own equals, but the click listener and the four listener slots only as set or unset.
 * setText hands its text to the base id method.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification2.CommentNotificationItem;
import app.notification2.CommentedNotificationViewModel;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ItemTimelineNotificationCommentedModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ItemTimelineNotificationCommentedModelBuilder {
  /**
   * These listener slots count in equals and hashCode only by whether each is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Compared with CommentedNotificationViewModel.equals, so that class decides when the row
   * rewrites this variable.
   */
  private CommentedNotificationViewModel viewModel;
  /**
   * Compared with CommentNotificationItem.equals; null on both sides counts as equal.
   */
  private CommentNotificationItem item;
  /**
   * Seen only as set or unset by equals, hashCode and the partial bind.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after adding it, for the later pre-bind and post-bind
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTimelineNotificationCommentedModel)) return false;
    // The base model's state, such as the id, is checked before this class's fields.
    if (!super.equals(o)) return false;
    ItemTimelineNotificationCommentedModel that = (ItemTimelineNotificationCommentedModel) o;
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
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // Null-safe: a null item equals only another null item.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Different non-null click listeners still pass this check.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the 31 multiplier in the same order as equals; the click
    // listener adds 1 or 0 at the last step, so models differing only in it hash exactly one
    // apart.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        // Variables are written in order viewModel, item, onClick; if one is missing from the
        // layout, the earlier ones stay set and the later ones are skipped.
        if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
      }

  /**
   * A previous model of another class, or null, leads to a full bind through the full setDataBindingVariables. Otherwise
   * viewModel and item are pushed when they differ by equals, and onClick only when its null-ness
   * changes.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemTimelineNotificationCommentedModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemTimelineNotificationCommentedModel that = (ItemTimelineNotificationCommentedModel) previousModel;
    // Example: a previous model with the same viewModel but a different item makes only the item
    // write run. The results of these writes are not checked.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
        if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
        if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
      }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbind listener, if any, is told.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bind listener receives the position before the state check below runs.
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Prints all three bound values, then the base model's toString.
    return "ItemTimelineNotificationCommentedBindingModel_{"
        + "viewModel=" + viewModel
        + ", item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public ItemTimelineNotificationCommentedModel item(CommentNotificationItem item) {
    // onMutation runs before the write so a change made after adding can be detected.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel onClick(View.OnClickListener onClick) {
    // Any non-null listener replacing another non-null one is not rewritten by the partial bind.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel viewModel(
      CommentedNotificationViewModel viewModel) {
    // Returns this so the builder calls can chain.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare viewModel, item and onClick, or the first full bind throws.
    return R.layout.recycler_item_timeline_notification_commented;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if the state recorded at addTo no longer matches when binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemTimelineNotificationCommentedModel id(long id) {
    // Returns this typed as ItemTimelineNotificationCommentedModel so chained calls keep the
    // subtype.
    super.id(id);
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel setText(CharSequence text) {
    // Passes the text to the base id method, so the value becomes the model's id and is not stored
    // as a bound field.
    super.id(text);
    return this;
  }
}
