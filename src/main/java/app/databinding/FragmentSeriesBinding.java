/*
 * Abstract binding for the fragment_series layout that exposes its included header binding,
 * episode list, swipe-to-refresh container and toolbar as final fields, with inflate methods that
 * build a concrete instance through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FragmentSeriesBinding extends ViewDataBinding {
  public final EpisodeHeaderBinding readMore;

  public final EpoxyRecyclerView episodeList;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpisodeHeaderBinding readMore, EpoxyRecyclerView episodeList,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMore = readMore;
    this.episodeList = episodeList;
    this.swipeRefresh = refreshLayout;
    this.toolbar = toolbar;
  }

  public static FragmentSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return FragmentSeriesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding class registered for this layout;
    // root and attachToRoot go straight to the inflation.
    return (FragmentSeriesBinding) ViewDataBinding.inflateInternal(inflater, com.galletia.rookie.R.layout.fragment_series, root, attachToRoot, component);
  }
}
