/*
 * Binds a single click listener onto the title of a clickable row. setClickListener stores it in
 * the inherited field, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and applies the listener when that bit or the full-invalidate bit 0x2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ViewClickBinding extends ClickableItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The divider and the trailing view are found by these ids and land in slots 2 and 3 of the
    // 4-slot bindings array. The root and the title take slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view3, 2);
    sViewsWithIds.put(R.id.view4, 3);
  }

  public ViewClickBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing is observed, so onFieldChange never has a field to
      // handle.
      super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The initial 0x2 makes the first pass set the title listener, which is null if none has been
    // given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  // 53: click listener
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.onClick == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Both the BR.onClick path in setVariable and direct callers end up here, so either route marks
   * bit 0x1.
   */
  public void setClickListener(final View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    android.view.View.OnClickListener clickListener = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after leaving the lock. A listener set in the meantime also sets 0x1
    // and triggers another pass.
    clickListener = mClickListener;

    if ((dirtyFlags & 0x3L) != 0) {
        // Only the title receives the listener; the root, divider and trailing view are left
        // without one.
        this.title.setOnClickListener(clickListener);
    }
  }
}
