/*
 * Binds a ranking layout whose root is a SwipeRefreshLayout holding an EpoxyRecyclerView. It has
 * no variables and no observed fields. The binding's only state is a dirty flag: invalidateAll
 * raises it and schedules a rebind, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public class FragmentRankingBindingImpl extends RankingFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by its id and stored at slot 1. The root refresh layout takes
    // slot 0.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public FragmentRankingBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 2 is the length of the bindings array: the refresh layout and the recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observable fields are registered, which is why onFieldChange returns false.
      super(bindingComponent, root, 0
        , (EpoxyRecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the tag used to locate the root during mapping.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts at -1, which makes the binding pending from the start, and is narrowed to the
        // single 0x1 flag here.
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
          // Reports every variable id as set without storing anything.
          return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No views are bound from code, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
