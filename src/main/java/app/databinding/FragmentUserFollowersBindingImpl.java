/*
 * Binds a layout whose root is its only view, an EpoxyRecyclerView, with no variables and no id
 * map. The constructor maps that one slot, hands the view to the base class, and calls
 * invalidateAll to set flag 0x1 and request a rebind. executeBindings has nothing to write and
 * only resets the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class FragmentUserFollowersBindingImpl extends FragmentUserFollowersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // state
    private long mDirtyFlags = -1;

    public FragmentUserFollowersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, filled by the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentUserFollowersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (EpoxyRecyclerView) bindings[0]);

        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change reports false and causes no rebind.
        switch (localFieldId) {}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Every id is reported as set, and nothing is kept.
            return true;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Either branch leaves the field at 0: a nonzero value becomes 0, and zero stays 0.
            this.mDirtyFlags = this.mDirtyFlags != 0 ? 0 : this.mDirtyFlags;
        }
    }
}
