/*
 * Binds a layout of a root ConstraintLayout, a button, a ViewPager and its indicator to two
 * variables: a click listener and an enabled flag. Setters and setVariable store a value, set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits under the
 * object's lock and applies only the changed values to the button. The constructor marks
 * everything dirty, so the first pass applies both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.itsronald.widget.ViewPagerIndicator;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ViewPagerBinding extends PagerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids go into the bindings array at these indexes; index 0 holds the root and
        // index 1 the button, which is not listed here.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.viewPagerIndicator, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three child views read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]
            , (ViewPager) bindings[2]
            , (ViewPagerIndicator) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; both masks in executeBindings (0x5 and 0x6)
                // include it, so a full invalidation reapplies the listener, the text and the
                // enabled state.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids change nothing and return false, so callers can tell the variable was
            // not taken.
            if (BR.onNextClick == variableId) {
                setClickHandler((View.OnClickListener) variable);
            }
            else if (BR.isEnabled == variableId) {
                setEnabled((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; only the 0x5 blocks, which call
            // setOnClickListener, react to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onNextClick);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x2 marks the enabled flag; the 0x6 blocks re-read the string and call
            // setEnabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during the pass
        // sets a fresh bit and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                String buttonResourcesGetStringEnabledStartR_string_startR_string_next = null;
                View.OnClickListener clickHandlerOnClickButton = null;
                boolean enabled_1 = this.enabled;
        // Enabled shows the start text and disabled the next text; the flag also sets the
        // button's enabled state.
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= enabled_1 ? 0x10L : 0x8L;
            // read button.getResources().getString(enabled ? R.string.start : R.string.next)
            buttonResourcesGetStringEnabledStartR_string_startR_string_next = button.getResources().getString(enabled_1 ? R.string.start : R.string.next);
        }
        // Example: after only setClickHandler, dirtyFlags is 0x1, so this block runs while the 0x6
        // blocks skip and the button text stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            clickHandlerOnClickButton = (clickHandler != null) ? clickHandler : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener((View.OnClickListener)clickHandlerOnClickButton);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonResourcesGetStringEnabledStartR_string_startR_string_next);
            this.button.setEnabled(enabled_1);
        }
    }
}
