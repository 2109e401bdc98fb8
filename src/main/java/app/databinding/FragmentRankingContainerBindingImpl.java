/*
 * Binds a layout that consists only of a ViewPager root. It has no variables and no observed
 * fields, so its rebind cycle just sets and clears one dirty flag. The private constructor passes
 * the mapped pager to the parent class and calls invalidateAll, so the binding counts as pending
 * until the first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class FragmentRankingContainerBindingImpl extends RankingContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding reports pending work before the constructor narrows the
     * flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankingContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 slot because the pager root is the only view mapped; no ids are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from code; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, since the parent constructor was given 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything.
        return true;
    }

    private FragmentRankingContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager)bindings[0]);
        // Clears the tag used to locate the pager during mapping, before the root tag is set.
        this.pager.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
