/*
 * Holds the Epoxy recycler view and the swipe-refresh layout of a list screen, with no data
 * variables. The three-argument inflate fills in DataBindingUtil's default component. The
 * four-argument one inflates through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class UserListBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @androidx.annotation.NonNull
    public static UserListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static UserListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates fragment_user, not a layout named after this class. The cast depends on that
        // layout's generated binding extending UserListBinding.
        return (UserListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galletia.rookie.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
}
