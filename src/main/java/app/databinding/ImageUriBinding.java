/*
 * Base for a layout that shows one image from a URI. It holds the bindable URI and click listener
 * that ImageUriBindingImpl applies; only the image view is passed in here.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageUriBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @Bindable
    protected Uri mImageUri;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected ImageUriBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
