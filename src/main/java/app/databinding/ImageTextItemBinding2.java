/*
 * Base for a list item with an icon and a label. It holds the bindable SeriesItemViewModel and
 * click listener that ImageTextItemBindingImpl binds to them, and the constructor only stores the
 * two views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    protected SeriesItemViewModel mItem;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
