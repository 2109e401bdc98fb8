/*
 * Abstract data binding base that holds one TextView, assigned once by the subclass constructor,
 * and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    // views
    public final TextView textView;

    protected SingleTextBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.textView = textView;
    }
}
