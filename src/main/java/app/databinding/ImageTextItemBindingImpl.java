/*
 * Setting the item registers for its property changes in local slot 0. The item setter, the
 * listener setter and the item's notifications each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under a lock, reads from the item only the values
 * whose masks were hit, then updates the matching views. invalidateAll sets bit 0x10, which lies
 * in every mask, so the first pass sets the listeners, the image and the text.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galletia.rookie.BR;

/**
 * Binds a SeriesItemViewModel's authorIconUrl and authorName to the icon and label, and one click
 * listener to both views.
 */
public class ImageTextItemBindingImpl extends ImageTextItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImageTextItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: 0 root LinearLayout, 1 icon, 2 label. With a null id map, none is looked up
        // by id.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewIdMap));
    }
    private ImageTextItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field slot, used by setItem's registration.
        super(_bindingComponent, _root, 1
            , (ImageView) _bindings[1]
            , (TextView) _bindings[2]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any other bits; 0x10 alone reaches every mask.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // onClick and viewModel are the only accepted ids; any other returns false.
        if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setItem((SeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is not observed, and its bit 0x2 lies outside the item mask 0x1d, so the
        // icon and label are not refreshed.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setItem(@Nullable SeriesItemViewModel Item) {
        // Moves slot 0's observation to the new item so its notifications reach onItemChanged; a
        // null item just stops the observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both the icon mask 0x15 and the label mask 0x19, so a new item
            // reloads both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((SeriesItemViewModel) _localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Field id 4 marks authorIconUrl and 5 authorName. Other field ids return false and trigger no
     * rebind.
     */
    private boolean onItemChanged(SeriesItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.authorIconUrl: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.authorName: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so notifications that arrive during
        // the view updates set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        SeriesItemViewModel item = mItem;
        Uri itemAuthorIconUrl = null;
        String itemAuthorName;

        // 0x1d is the item, its author icon, name or invalidate all. A change to the listener
        // alone skips reading the item.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Each value is read only when its own mask is hit. Example: an authorName change sets
            // 0x8. Then 0x1d matches but 0x15 does not, so the icon URL stays null and is not
            // applied, while the name is read and set.
            itemAuthorIconUrl = (dirtyFlags & 0x15L) != 0 && item != null ? item.getAuthorIconUrl() : null;
            itemAuthorName = (dirtyFlags & 0x19L) != 0 && item != null ? item.getAuthorName() : null;
        } else {
            itemAuthorName = null;
        }
        // 0x12 means the listener or invalidate all. The same listener goes on both views, and a
        // null one removes it from both.
        if ((dirtyFlags & 0x12L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.label.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With no item, the icon is loaded with a null URL.
            BindingAdaptersKt.loadClippedThumbnail(this.icon, itemAuthorIconUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemAuthorName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): item.authorIconUrl
        flag 3 (0x8L): item.authorName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
