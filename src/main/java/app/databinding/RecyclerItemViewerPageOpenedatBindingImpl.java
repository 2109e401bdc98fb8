/*
 * setVariable with the openedAt id, or setText directly, stores the string in the inherited
 * textValue field, sets bit 0x1 and requests a rebind. executeBindings later copies the stored
 * value into the view. Because the constructor ends with invalidateAll, the first pass writes the
 * view even if no text was ever set.
 */
package app.databinding;

import android.view.View;
import com.galletia.rookie.BR;

/**
 * Binds one nullable string into label, which is the root of the layout and sits in slot 0.
 */
public class RecyclerItemViewerPageOpenedatBindingImpl extends TextBaseBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that need an id
     * lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RecyclerItemViewerPageOpenedatBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot is enough, since the root TextView sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerItemViewerPageOpenedatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.openedAt == variableId) {
            // A non-String value for openedAt fails at this cast with ClassCastException.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@androidx.annotation.Nullable String Text) {
        this.textValue = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openedAt);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setText that runs during binding leaves
            // its bit set for the next pass.
            mDirtyFlags = 0L;
        }
        java.lang.String text = this.textValue;

        // Mask 0x3 covers both a new text and a full refresh, so either one writes the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
