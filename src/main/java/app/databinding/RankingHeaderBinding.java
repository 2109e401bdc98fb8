/*
 * Abstract binding for a ranking header layout. It holds final references to four text views, a
 * divider and a spacer. It also holds a protected RankState.NoSeries slot that a concrete subclass
 * fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.ranking.RankState;

public abstract class RankingHeaderBinding extends ViewDataBinding {
  public final TextView rank;

  public final View divider;

  public final TextView title;

  public final TextView score;

  public final Space spacer;

  public final TextView subtitle;

  /**
   * Null until a subclass assigns it.
   */
  protected RankState.NoSeries viewState;

  protected RankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rank, View divider, TextView title, TextView score, Space spacer,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rank = rank;
    this.divider = divider;
    this.title = title;
    this.score = score;
    this.spacer = spacer;
    this.subtitle = subtitle;
  }
}
