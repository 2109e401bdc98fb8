/*
 * Abstract data binding base holding two ImageViews and a TextView. It also keeps a protected
 * String mTitleText, which starts null and is not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView textView;
    // variables
    protected String mTitleText;

    protected TitleBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, ImageView imageView, ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.iconView = iconView;
            this.textView = textView;
    }
}
