/*
 * Abstract binding for the seasons fragment layout. It exposes one Epoxy recycler view. Its static
 * inflate helpers build the concrete binding for R.layout.fragment_seasons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class SeasonsFragmentBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  protected SeasonsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static SeasonsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<SeasonsFragmentBinding>inflateInternal(inflater, R.layout.fragment_seasons, root, attachToRoot, component);
  }
}
