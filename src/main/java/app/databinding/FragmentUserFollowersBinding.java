/*
 * Holds the binding for a fragment layout that exposes one EpoxyRecyclerView, and offers static
 * factories that inflate that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

@SuppressWarnings("unchecked")
public abstract class FragmentUserFollowersBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    protected FragmentUserFollowersBinding(Object bindingComponent, View root, int localFieldCount
        , EpoxyRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentUserFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component set through DataBindingUtil, which is null when
        // none has been configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_user_followers, attaching it to root only
        // when attachToRoot is true, and returns the binding created for it. The cast holds only
        // if that layout's binding is this type or a subclass.
        return (FragmentUserFollowersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_followers
        , root, attachToRoot, bindingComponent);
    }
}
