/*
 * Binds a date string into the text view of a bracket layout. Two bracket ImageViews flank the
 * text view inside a ConstraintLayout root. setDate stores the string in the inherited title
 * field, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings clears
 * the flags under lock and pushes the stored text whenever either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateBracketItemBindingImpl extends TitleBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bracket images carry no binding tags, so they are found by id and placed at slots 2
        // and 3. Slot 0 is the root, and slot 1 is the text view.
        sViewsWithIds.put(R.id.dateBracketLeft, 2);
        sViewsWithIds.put(R.id.dateBracketRight, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * This all-ones literal equals -1, so a binding is pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DateBracketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the text view and the two bracket images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateBracketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. The 0x3 test in executeBindings still
                // covers this bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            // Any other id is refused and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(java.lang.String date) {
        // The date is kept in the title field inherited from the base class, and that field is
        // what executeBindings reads.
        this.mTitleText = date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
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
            mDirtyFlags = 0;
        }
        java.lang.String date = this.mTitleText;
        // For example, if setDate ran after a full invalidate, the flags are 0x3, and 0x3 & 0x3 =
        // 3, so the text is written. The text is written once per pass, however many bits are set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, date);
        }
    }
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
