/*
 * Binds a list-row layout that has a root ConstraintLayout and one message TextView but no
 * variables, so binding only clears a dirty flag. Construction maps the views, hands the TextView
 * to the base class, then calls invalidateAll, which marks the row pending until the framework
 * runs executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

public class RecyclerItemViewerGarteZaPrecautionBindingImpl extends SingleTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the messageTextView id to slot 1 of the bindings array, because slot 0 holds the root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageTextView, 1);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 everything
    private long mDirtyFlags = -1L;

    public RecyclerItemViewerGarteZaPrecautionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 for the root and index 1 for the message text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        synchronized(this) {
            // With no variables there is nothing to write into views, so clearing the flag is the
            // whole effect and makes hasPendingBindings return false.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, even though no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    private RecyclerItemViewerGarteZaPrecautionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
