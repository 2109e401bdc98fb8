/*
 * Abstract data-binding holder for an action-bar item layout. It keeps final references to nine
 * views, which are handed in once through the constructor. It also keeps four protected slots: a
 * TrendViewModel, two drawable resource ids and a click listener. A concrete subclass fills these
 * slots and reads them when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TrendViewModel;

public abstract class ActionBarItemBinding extends ViewDataBinding {
  public final ImageButton menuButton;

  public final Button actionButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView badgeIcon;

  public final ImageView thumbIcon;

  public final View divider;

  public final View spacer;

  public final View indicator;

  protected TrendViewModel viewModel;

  /**
   * Both drawable ids are primitive ints, so they read 0 until assigned.
   */
  protected int titleDrawableRes;

  protected int displayModeButtonDrawableRes;

  /**
   * Stays null until a subclass assigns it; nothing in this class reads it.
   */
  protected View.OnClickListener clickListener;

  protected ActionBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton, Button actionButton, ImageView leftIcon, ImageView rightIcon,
      ImageView badgeIcon, ImageView thumbIcon, View divider, View spacer, View indicator) {
    // The binding component, root and local observed-field count go to ViewDataBinding first; then
    // each view reference is stored as it arrives.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.thumbIcon = thumbIcon;
    this.divider = divider;
    this.spacer = spacer;
    this.indicator = indicator;
  }
}
