/*
 * Binds an ad container view to the episode viewer's view model and pushes the model's ad unit id
 * into the container. This happens when the model is replaced, when the binding is invalidated, or
 * when the model reports a change to that property. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates the container. The view model is the only observed local field, index 0, so its
 * property notifications arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.EpisodeViewerViewModel;

import com.galletia.rookie.BR;
import com.galletia.rookie.develop.AdContainerView;

public class AdContainerBinding2 extends AdContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the first executeBindings applies everything. Bit 1 means a new
     * or wholly changed view model, bit 2 its adUnitId property, and bit 4 invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the view count: the resulting array holds the root at index 0 and the ad
        // container at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while binding runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String adUnitId = null;
        EpisodeViewerViewModel viewModel = this.mViewModel;

        // Mask 7 is 1 | 2 | 4, so a new model, an adUnitId change or invalidateAll each refresh
        // the container.
        long viewModelDirty = dirtyFlags & 7L;
        if (viewModelDirty != 0L && viewModel != null) {
            adUnitId = viewModel.getAdUnitId();
        }

        // Runs even when the model is null, so clearing the model passes null to setAdUnitId.
        if (viewModelDirty != 0L) {
            this.adContainer.setAdUnitId(adUnitId);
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
            // Assigns rather than OR-ing; bit 4 alone still falls inside the mask in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Index 0 is the slot setViewModel registers the view model under.
                return this.onViewModelChanged((EpisodeViewerViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(EpisodeViewerViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            // Returning true tells the framework that a rebind is needed.
            return true;
        } else if (fieldId == BR.adUnitId) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((EpisodeViewerViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable EpisodeViewerViewModel viewModel) {
        // Registers the new model as observed field 0 so its property changes reach onFieldChange;
        // this replaces any earlier registration in that slot.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private AdContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed view model.
        super(bindingComponent, root, 1, (AdContainerView)bindings[1]);
        // Clears the binding tag on the view now that mapBindings has located it.
        this.adContainer.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 4 and schedules the first full bind.
        this.invalidateAll();
    }
}
