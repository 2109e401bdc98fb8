/*
 * Holds final references to the views of a ranking card (title, subtitle and status message texts,
 * two images and a divider) along with three bindable variables: a status message item and two
 * click listeners. The constructor stores each view reference once, after passing the root view
 * and local field count to ViewDataBinding. Subclasses read the protected @Bindable fields when
 * they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusMessageItemViewModel;

public abstract class AbstractRankingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView statusMessageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected StatusMessageItemViewModel mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected View.OnClickListener mOnMenuClick;

  protected AbstractRankingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView statusMessageView,
      ImageView firstImageView, ImageView secondImageView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.statusMessageView = statusMessageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.dividerView = dividerView;
  }
}
