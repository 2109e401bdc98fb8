/*
 * Concrete binding for a layout with an action button and a count label, driven by a click
 * listener and a count string. Each setter stores its value, sets its dirty bit under the lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits and updates
 * only the affected view. invalidateAll replaces the bits with the everything flag so that both
 * views are rebound, and the constructor calls it to force the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a click listener to actionButton and the comment count to label2. The header and icon
 * views are only looked up, never bound.
 */
public class ViewerEndCommentBinding extends AbstractTitleHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and header are found by view id into slots 3 and 4, rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewerEndCommentIcon, 3);
        sViewsWithIds.put(R.id.viewerEndCommentHeader, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 clickListener, 0x2 count, 0x4 everything
    private long mDirtyFlags = -1L;

    public ViewerEndCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 label2, 2 actionButton, 3 icon, 4 header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter racing this pass marks its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // count
        String count = this.mCount;

        // 0x5 is the listener bit plus the everything bit. A setCount call alone sets only 0x2, so
        // the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // 0x6 is the count bit plus the everything bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label2, count);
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
                // The assignment replaces any pending bits. 0x4 passes both masks, so the listener
                // and the count are both rebound.
                mDirtyFlags = 0x4L;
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
        // Maps BR.onWriteCommentButtonClickListener to setClickListener and BR.count to setCount,
        // and returns false for any other id. A count that is not a String throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onWriteCommentButtonClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the count, marks bit 0x2, notifies BR.count and schedules a rebind. A null count
     * reaches setText as null.
     */
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener is published under BR.onWriteCommentButtonClickListener, the id that
        // setVariable accepts for it.
        notifyPropertyChanged(BR.onWriteCommentButtonClickListener);
        super.requestRebind();
    }
    private ViewerEndCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button, header, label and icon from slots 2, 4, 1 and 3, in
        // that order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
        );

        // Tags are cleared only on the root and the two bound views. The header and icon, found by
        // id, are left as they are.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.label2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
