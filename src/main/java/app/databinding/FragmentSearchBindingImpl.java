/*
 * Binds a search layout that is just an EpoxyRecyclerView at the root. It has no variables and no
 * observed fields. The constructor passes the mapped view to the parent class and calls
 * invalidateAll. The rebind that follows only clears the single dirty flag, so hasPendingBindings
 * turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class FragmentSearchBindingImpl extends SearchFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id; the root recycler view is the only view mapped.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 everything
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 slot, holding the root recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // No view is bound from code, so resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding raises.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the parent constructor registers 0 fields, so every id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EpoxyRecyclerView) bindings[0]
        );

        // Clears the tag used to locate the root during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
