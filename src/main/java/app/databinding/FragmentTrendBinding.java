/*
 * Abstract binding for the fragment_trend layout, exposing an Epoxy recycler view and a
 * swipe-refresh container. Static inflate methods create the concrete binding through data
 * binding's inflation path.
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

public abstract class FragmentTrendBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The three leading arguments go to ViewDataBinding; the two views are kept as public final
     * fields.
     */
    protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public static FragmentTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, so most callers need only this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.fragment_trend via inflateInternal. The result is cast, so the binding
        // mapped to that layout must be a FragmentTrendBinding subclass.
        return (FragmentTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, bindingComponent);
    }
}
