/*
 * Binds a ConstraintLayout root that holds a SwipeRefreshLayout and an EpoxyRecyclerView, and has
 * no variables to bind. The static id map gives the two children slots 1 and 2, and mapBindings
 * puts the root at slot 0. The constructor passes the children to the base class and keeps the
 * root itself. invalidateAll marks one dirty bit and requests a rebind, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class FragmentTimelineEpisodesBindingImpl extends TimelineEpisodesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galletia.rookie.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(com.galletia.rookie.R.id.recyclerView, 2);
    }
    private final ConstraintLayout mRoot;

    public FragmentTimelineEpisodesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, then the two ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineEpisodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the recycler view (slot 2) before the swipe layout (slot 1), the
        // reverse of slot order.
        super(bindingComponent, root, 0
            , (EpoxyRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
