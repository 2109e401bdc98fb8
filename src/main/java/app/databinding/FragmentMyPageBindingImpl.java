/*
 * Binds a layout whose root is a SwipeRefreshLayout holding an EpoxyRecyclerView. It declares no
 * variables and observes no fields, so its rebind cycle only raises and clears one pending flag.
 * The constructor maps the view tree, passes both views to the parent class and marks everything
 * dirty so that a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyPageBindingImpl extends MyPageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored at slot 1 of the bindings array. The
        // root takes slot 0.
        sViewsWithIds.put(com.galletia.rookie.R.id.recyclerView, 1);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to the single 0x1 flag.
     */
    private long dirtyFlags = -1;

    public FragmentMyPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array: the root at index 0 and the recycler view at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, which matches onFieldChange returning false for
        // every id.
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag that was used to locate the root during mapping, now that the view is
        // held in a field.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from code; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
