/*
 * Abstract binding for the comments fragment layout. It exposes an Epoxy recycler view and the
 * swipe-refresh container. It also provides static inflate helpers that produce the concrete
 * binding for R.layout.fragment_comments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class CommentsFragmentBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected CommentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static CommentsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default binding component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the comments layout and returns the binding that data binding
    // creates for it, cast to this type.
    return ViewDataBinding.<CommentsFragmentBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
  }
}
