/*
 * Binding for the reading histories fragment layout that exposes its Epoxy recycler view and
 * offers static inflate helpers. The three-argument inflate forwards to the four-argument one with
 * the default binding component. That overload inflates fragment_reading_histories through the
 * data binding framework and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class ReadingHistoriesFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    protected ReadingHistoriesFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReadingHistoriesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadingHistoriesFragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added
        // to root.
        return (ReadingHistoriesFragmentBaseBinding)inflateInternal(inflater, R.layout.fragment_reading_histories, root, attachToRoot, component);
    }
}
