/*
 * Binds a ConstraintLayout root that holds one TextView and no variables, so the dirty flag only
 * tracks whether a pass is pending. invalidateAll sets the single bit, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

public class EpisodeTextBindingImpl extends EpisodeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The text view is found by its id and stored at binding index 1.
        viewIdMap.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EpisodeTextBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Two slots: 0 is the root, 1 the id-mapped text view.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, includes, viewIdMap));
    }
    private EpisodeTextBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No local field slots, since nothing observable is registered.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
