package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notification2.CommentNotificationItem;
import app.notification2.CommentedNotificationViewModel;

import com.galletia.rookie.R;

/**
 * Data-binding model for a "commented" notification row. It binds viewModel to variable 79, item
 * to 43 and onClick to 53.
 */
public class ItemTimelineNotificationCommentedModel extends com.airbnb.epoxy.j_2
    implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, ItemTimelineNotificationCommentedModelBuilder {
  private com.airbnb.epoxy.l0_2<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.j_2.a_2> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.p0_2<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.j_2.a_2> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.r0_2<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.j_2.a_2> onVisibilityChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.q0_2<ItemTimelineNotificationCommentedModel, com.airbnb.epoxy.j_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private CommentedNotificationViewModel viewModel;
  private CommentNotificationItem item;
  private View.OnClickListener onClick;

  @Override
  public void B0(com.airbnb.epoxy.p_2 controller) {
    super.B0(controller);
    C0(controller);
  }

  /**
   * viewModel and item compare by their own equals, with null matching only null. onClick compares
   * only by whether it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTimelineNotificationCommentedModel)) return false;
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: viewModel and item add their own hashes, or 0 when null, while each listener
   * field adds only 1 or 0. The arithmetic wraps on int overflow.
   */
  @Override
  public int hashCode() {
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

  /**
   * Binds in the order viewModel, item, onClick. The first variable the layout lacks throws, and
   * the ones after it are not set.
   */
  @Override
  protected void n1(ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.p0(79, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.p0(43, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.p0(53, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
      }

  /**
   * A previous model of another class, or null, leads to a full bind through n1. Otherwise
   * viewModel and item are pushed when they differ by equals, and onClick only when its null-ness
   * changes.
   */
  @Override
  protected void o1(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    if (!(previousModel instanceof ItemTimelineNotificationCommentedModel)) {
      n1(binding);
      return;
    }
    ItemTimelineNotificationCommentedModel that = (ItemTimelineNotificationCommentedModel) previousModel;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.p0(79, viewModel);
    }
        if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.p0(43, item);
    }
        if ((onClick == null) != (that.onClick == null)) {
      binding.p0(53, onClick);
    }
      }

  @Override
  public void Z0(com.airbnb.epoxy.j_2.a_2 holder) {
    super.Z0(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void u(com.airbnb.epoxy.j_2.a_2 holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemTimelineNotificationCommentedBindingModel_{"
        + "viewModel=" + viewModel
        + ", item=" + item
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public ItemTimelineNotificationCommentedModel setItem(CommentNotificationItem item) {
    T0();
    this.item = item;
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel setOnClick(View.OnClickListener onClick) {
    T0();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel setViewModel(
      CommentedNotificationViewModel viewModel) {
    T0();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * The layout must declare the viewModel, item and onClick variables, or the first full bind
   * throws.
   */
  @Override
  protected int H0() {
    return R.layout.recycler_item_timeline_notification_commented;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 modelView, com.airbnb.epoxy.j_2.a_2 holder,
      int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemTimelineNotificationCommentedModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public ItemTimelineNotificationCommentedModel setText(CharSequence text) {
    super.P0(text);
    return this;
  }
}
