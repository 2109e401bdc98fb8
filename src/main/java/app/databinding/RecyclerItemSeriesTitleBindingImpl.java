/*
 * Shows a SeriesViewModel's title in a single TextView that is the layout root. setItem registers
 * the model as observable slot 0 and sets bit 0. onItemChange sets bit 0 for a notify-all and bit
 * 1 for a title change, and invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock and, if any of the three is set, reads the title and writes it to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.galletia.rookie.BR;
import series.viewmodel.SeriesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerItemSeriesTitleBindingImpl extends TextItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textView;
    private long mDirtyFlags = -1L;

    public RecyclerItemSeriesTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemTitle = null;
        SeriesViewModel item = this.item;
        // 7 masks bits 0 to 2, which are all the bits this class sets, so any pending change
        // rewrites the text. With a null item the title stays null and is still passed to setText.
        long itemDirty = dirtyFlags & 7L;
        if (itemDirty != 0L && item != null) {
            itemTitle = item.getTitle();
        }

        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, itemTitle);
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
            // Plain assignment replaces any pending bits with bit 2 alone, which still falls
            // inside the 7 mask.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it is filled by setItem.
        switch(localFieldId) {
            case 0:
                return this.onItemChange((SeriesViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChange(SeriesViewModel item, int fieldId) {
        // Any other property returns false, so no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.title) {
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
            this.setItem((SeriesViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SeriesViewModel item) {
        // Putting the new item in slot 0 makes its later property notifications reach
        // onItemChange.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // The notified id is viewModel rather than a name matching setItem, because setVariable
        // routes that id to this setter.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private RecyclerItemSeriesTitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, used for the item.
        super(bindingComponent, root, 1);
        this.textView = (TextView)bindings[0];
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
