/*
 * Loads a URI into an image view and attaches a click listener to a divider view under a
 * ConstraintLayout root. Neither variable is observed: each setter stores its value, marks one
 * dirty bit and requests a rebind. executeBindings then applies only the views whose masks those
 * bits hit.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galletia.rookie.BR;

public class ImageUriBindingImpl extends ImageUriBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held only in this subclass; it is the view that receives the click listener.
     */
    @NonNull
    private final View divider;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImageUriBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three slots: 0 root, 1 image, 2 divider. With a null id map, none is looked up by id.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewIdMap));
    }
    private ImageUriBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // No local field slots, since neither the URI nor the listener is registered for
        // notifications.
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) _bindings[2];
        this.divider.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts the bindings over with only 0x4, which lies in both masks.
            mDirtyFlags = 0x4L;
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
        if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUri((Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setImageUri(@Nullable Uri ImageUri) {
        // Stored without any registration, so only calling this again triggers another load.
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        // No field is ever registered, so no notification calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Uri imageUri = mImageUri;

        // 0x6 means the URI or invalidate all. Example: setClickListener alone sets 0x1, which
        // misses 0x6, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.loadThumbnail(this.image, imageUri);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 means the listener or invalidate all; the listener is set on divider, while
            // image gets none.
            this.divider.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): imageUri
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
