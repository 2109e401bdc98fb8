/*
 * Holds final references to the views of a series list item, plus three bindable variables: the
 * series item view model, a RankingTab used as the sort type, and a click listener.
 * RankingSeriesItemBinding extends it. That subclass passes up the views it finds in the inflated
 * layout through the constructor, and reads the protected fields in its own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SeriesItemViewModel;
import com.galletia.rookie.feature.ranking.RankingTab;

public abstract class AbstractSeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final Group statsGroup;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView viewCountView;

  @Bindable
  protected SeriesItemViewModel mSeriesItem;

  @Bindable
  protected RankingTab mSortType;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order differs from the field order, so callers must follow the parameters. For
   * example, RankingSeriesItemBinding passes bindings[6] first, which becomes titleView, and
   * bindings[3] last, which becomes subtitleView.
   */
  protected AbstractSeriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView countView, ImageView coverImageView, TextView viewCountView,
      Group statsGroup, ImageView leftIcon, ImageView rightIcon, ImageView badgeView,
      TextView authorView, TextView statusView, Space spacer, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.badgeView = badgeView;
    this.coverImageView = coverImageView;
    this.countView = countView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.spacer = spacer;
    this.statusView = statusView;
    this.statsGroup = statsGroup;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.viewCountView = viewCountView;
  }
}
