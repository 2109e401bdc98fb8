/*
 * Binds a layout whose only view is its root EpoxyRecyclerView. The public constructor maps that
 * root into a one-slot array, and the private constructor hands it to the base class, tags the
 * root and calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings later clears the flag. hasPendingBindings therefore stays true from construction
 * until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * The root is the EpoxyRecyclerView itself; there are no variables or expressions to bind.
 */
public class FragmentReadingHistoriesBindingImpl extends ReadingHistoriesFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor
     * reaches invalidateAll. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentReadingHistoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 1 because sViewsWithIds is null and only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; there is nothing to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending, so this single bit is enough.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although nothing is stored.
        return true;
    }

    private FragmentReadingHistoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0, and bindings[0] is the root.
        super(bindingComponent, root, 0, (EpoxyRecyclerView)bindings[0]);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
