/*
 * A TextView shows a string resource id that arrives through setTextRes, either directly or
 * through setVariable. The setter stores the id, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then calls setText with the stored id.
 * invalidateAll uses a separate bit, 0x2, which leads to the same setText call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galletia.rookie.BR;

/**
 * Binds the string resource id into the layout's only view, which is also its root.
 */
public class RecyclerHeaderTextBindingImpl extends TextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 textRes, 0x2 everything
    private long mDirtyFlags = -1L;

    public RecyclerHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the TextView root is slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // textRes
        int textRes = 0;

        // Read after the bits are cleared, so a setTextRes that arrives later leaves its bit for
        // the next pass.
        textRes = this.mTextRes;

        // 0x3 is the textRes bit plus the everything bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The id is resolved as a string resource by TextView.setText(int).
            this.textView.setText(textRes);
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
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.textRes is accepted; a null value for it throws NullPointerException when
        // unboxed for setTextRes.
        if (BR.textRes == variableId) {
            setTextRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextRes(int TextRes) {
        // The id is stored before the bit is set under the lock, so a pass that sees bit 0x1 also
        // reads this id.
        this.mTextRes = TextRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }
    private RecyclerHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );

        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first pass. If no setter has been called, that pass uses textRes 0.
        invalidateAll();
    }
}
