/*
 * Concrete FragmentFollowingUsersBinding that maps two views and binds no data. setVariable stores
 * nothing, onFieldChange ignores changes, and executeBindings only clears the dirty flag.
 * invalidateAll sets the single bit 0x1, which makes hasPendingBindings true until the next
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class RecyclerBinding2 extends FragmentFollowingUsersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by id into slot 1; slot 0 holds the root.
        sViewsWithIds.put(com.galletia.rookie.R.id.recyclerView, 1);
    }

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // Requests a 2-entry bindings array: the root and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view cast to SwipeRefreshLayout, so the layout root must be one
        // or the cast throws.
        super(bindingComponent, root, 0
            , (EpoxyRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The root's binding tag is cleared once mapping is done.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, including unknown ones, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
