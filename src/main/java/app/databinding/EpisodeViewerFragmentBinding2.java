/*
 * Binds an episode viewer screen whose root CoordinatorLayout holds a toolbar, a swipe refresh
 * layout, an Epoxy recycler view and an included read-more header. It has no variables of its own;
 * its work is keeping the contained readMore binding in step. Invalidation, pending checks,
 * execution and the lifecycle owner are all passed down to readMore, and readMore's rebind
 * requests run through this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class EpisodeViewerFragmentBinding2 extends FragmentSeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Five binding slots; the read-more layout is included under slot 0, the root, and its
        // binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"fragment_episode_viewer_read_more"},
                new int[]{1},
                new int[]{R.layout.fragment_episode_viewer_read_more});

        // The toolbar, refresh layout and recycler view are found by id and placed in slots 2 to
        // 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpisodeViewerFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    /**
     * Only a whole-object change of the header sets bit 0x1; any other field id returns false.
     */
    private boolean onChangeReadMore(EpisodeHeaderBinding readMoreBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings in the same pass, since this binding sets no views
        // itself.
        ViewDataBinding.executeBindingsOn(readMore);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the header still has work.
        return readMore.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 alone, then invalidates the header too so both rebind from scratch.
            mDirtyFlags = 0x2L;
        }
        readMore.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this screen.
        readMore.setLifecycleOwner(lifecycleOwner);
    }

    private EpisodeViewerFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EpisodeHeaderBinding) bindings[1], (EpoxyRecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // Must run after super has stored readMore; it links readMore to this binding so its
        // rebind requests are routed here.
        setContainedBinding(readMore);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeReadMore((EpisodeHeaderBinding) localFieldObj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
