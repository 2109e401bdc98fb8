/*
 * Concrete binding that pushes a count text, a checked state and a click listener onto inherited
 * button and title views. Setters and setVariable record changes in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings snapshots and clears the flags, then writes only the
 * views whose bits are set. Bit 0x8 is the full-refresh bit set by invalidateAll, so every view
 * check in executeBindings masks it in alongside its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galletia.rookie.BR;

/**
 * Binds a favourite count, a favourited state and a click listener onto the action button and title
 * text. Each setter marks its own dirty bit: favoriteCount 0x1, isFavorited 0x2, listener 0x4.
 */
public class FollowingUserItemBinding extends ActionButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is filled by the view with id textView5.
        sViewsWithIds.put(com.galletia.rookie.R.id.textView5, 3);
    }
    /**
     * The layout root, held separately because the superclass receives only the button and the two
     * text views.
     */
    private final ConstraintLayout mRoot;

    public FollowingUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-entry array: 0 is the ConstraintLayout root, 1 the button, 2 the
        // title text and 3 textView5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowingUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that marked these views for binding, now that they are mapped.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves exactly bit 0x8 pending, so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x8, which every view
                // check already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by BR id and casts the value. A value of the wrong type throws
        // ClassCastException. An unknown id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.favoriteCount == variableId) {
            setFavoriteCount((String) variable);
        }
        else if (BR.isFavorited == variableId) {
            setIsFavorited((Boolean) variable);
        }
        else if (BR.favoriteButtonListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    /**
     * Each setter stores the value, sets its bit, notifies property observers and schedules a
     * rebind. Views change only later, in executeBindings.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.favoriteButtonListener);
        super.requestRebind();
    }
    public void setFavoriteCount(String FavoriteCount) {
        this.mFavoriteCount = FavoriteCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteCount);
        super.requestRebind();
    }
    public void setIsFavorited(Boolean IsFavorited) {
        this.mIsFavorited = IsFavorited;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFavorited);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use. A setter that runs
        // during the pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String favoriteCount = this.mFavoriteCount;
        Boolean checked = this.mIsFavorited;
        View.OnClickListener clickListener = this.mClickListener;

        int checkedBackground = 0;
        // 0xa is 0x2 | 0x8: the background is recomputed when isFavorited changed or after
        // invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset state shows the unchecked
                // drawable.
                boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xaL) != 0) {
                if(isChecked) {
                        // These bits are OR-ed only into the local copy; mDirtyFlags itself is not
                        // touched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // checked ? ic_iijan_b_checked : ic_iijan_b
                checkedBackground = isChecked ? com.galletia.rookie.R.drawable.ic_iijan_b_checked : com.galletia.rookie.R.drawable.ic_iijan_b;
        }
        // 0xc is 0x4 | 0x8, so the listener is rebound on its own change or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setIsFavorited(true) sets 0x2. Then 0x2 & 0xa is nonzero and isChecked is
            // true, so ic_iijan_b_checked is applied here.
            BindingAdaptersKt.setButtonBackgroundRes(this.button, checkedBackground);
        }
        // 0x9 is 0x1 | 0x8; a null count is handed to setText as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, favoriteCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
