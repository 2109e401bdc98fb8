/*
 * Abstract binding for the fragment_my_page layout that exposes its EpoxyRecyclerView and
 * SwipeRefreshLayout, and inflates that layout through ViewDataBinding.inflateInternal, casting
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class MyPageFragmentBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected MyPageFragmentBinding(Object bindingComponent, View root, int localFieldCount, EpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot false the view is
     * inflated with the root's layout parameters but not added to it.
     */
    public static MyPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MyPageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, bindingComponent);
    }
}
