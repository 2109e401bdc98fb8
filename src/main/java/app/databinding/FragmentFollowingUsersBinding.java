/*
 * Abstract binding for the fragment_following_users layout, exposing its Epoxy recycler view and
 * swipe-refresh container as public final fields. Static inflate methods build the concrete
 * binding through data binding's own inflation path.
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

public abstract class FragmentFollowingUsersBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both views are stored as given, after the first three arguments go to ViewDataBinding.
     */
    protected FragmentFollowingUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public static FragmentFollowingUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, for callers without a custom
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFollowingUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_following_users and returns the binding
        // registered for that layout. The cast holds only if that binding extends this class.
        return (FragmentFollowingUsersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_following_users, root, attachToRoot, bindingComponent);
    }
}
