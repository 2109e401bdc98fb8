/*
 * Binds one click listener onto the single Button inside a ConstraintLayout root. setVariable
 * routes the matching variable id to setClickListener, which stores the listener, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the object lock, then applies the listener if either bit was set. The flags
 * field is the only state that the setters and the binding pass share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galletia.rookie.BR;

public class ButtonItemBindingImpl extends ButtonBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a binding is already pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;
    public ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the inflated tree; the private constructor reads
        // slot 0 as the root layout and slot 1 as the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The listener is still
                // applied, because executeBindings tests the mask 0x3, which includes 0x2.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onReadMoreButtonClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onReadMoreButtonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs during this
            // pass re-marks them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is set. After invalidateAll, 0x2 & 0x3 = 2 also matches. When the flags are 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
