/*
 * Abstract binding for the season-ranking fragment layout. It exposes one Epoxy recycler view. It
 * also provides static inflate helpers that create the concrete binding for
 * R.layout.fragment_season_ranking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class SeasonRankingFragmentBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected SeasonRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static SeasonRankingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards it to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonRankingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the season-ranking layout and returns its generated binding, typed
    // as this class.
    return ViewDataBinding.<SeasonRankingFragmentBinding>inflateInternal(inflater, R.layout.fragment_season_ranking, root, attachToRoot, component);
  }
}
