package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one TextView and the string resource id that a subclass writes and binds into it.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    // views
    public final TextView textView;
    // variables
    protected int mTextRes;

    protected TextBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.textView = textView;
    }
}
