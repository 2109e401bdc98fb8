/*
 * Abstract binding for the fragment_search layout that exposes its EpoxyRecyclerView. Callers get
 * an instance through the static inflate methods, since the constructor is protected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    protected SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_search through inflateInternal. The cast throws
        // ClassCastException if another binding type comes back.
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search,root, attachToRoot, component);
    }
}
