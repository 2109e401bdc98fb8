/*
 * Binds a FrameLayout root that holds one ProgressBar, and has no variables. The id map gives the
 * progress bar slot 1, and mapBindings puts the root at slot 0. The private constructor passes the
 * bar to the base class, keeps the root as progressContainer and calls invalidateAll.
 * executeBindings has nothing to set and just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

public class RecyclerFooterPagingProgressBindingImpl extends ProgressBarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    private final FrameLayout progressContainer;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.progress, 1);
    }

    public RecyclerFooterPagingProgressBindingImpl(DataBindingComponent component, View view) {
        // Two slots: the root and the one id in VIEWS_WITH_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    private RecyclerFooterPagingProgressBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0,
                (ProgressBar) objects[1]
        );

        this.progressContainer = (FrameLayout) objects[0];
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldObject, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
