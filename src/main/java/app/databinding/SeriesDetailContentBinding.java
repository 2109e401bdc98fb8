/*
 * Abstract binding for a series-detail content layout. It holds final references to a title, seven
 * image views and two guidelines. It also holds two protected variables that a concrete subclass
 * fills and binds: a FollowedNotificationViewModel item and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.notification2.FollowedNotificationViewModel;

public abstract class SeriesDetailContentBinding extends ViewDataBinding {
  public final TextView title;

  public final ImageView badge;

  public final ImageView statusIcon;

  public final ImageView rankIcon;

  public final ImageView coverImage;

  public final ImageView flagIcon;

  public final ImageView overlay;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final ImageView arrow;

  /**
   * Both variables stay null until a subclass sets them.
   */
  protected FollowedNotificationViewModel item;

  protected View.OnClickListener clickListener;

  protected SeriesDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView badge, ImageView statusIcon, ImageView rankIcon,
      ImageView coverImage, ImageView flagIcon, ImageView overlay, Guideline startGuide,
      Guideline endGuide, ImageView arrow) {
    // ViewDataBinding is initialised first; then each view reference is stored in
    // constructor-argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.badge = badge;
    this.statusIcon = statusIcon;
    this.rankIcon = rankIcon;
    this.coverImage = coverImage;
    this.flagIcon = flagIcon;
    this.overlay = overlay;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.arrow = arrow;
  }
}
