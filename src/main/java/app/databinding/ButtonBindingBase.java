/*
 * Abstract data binding base holding one Button, handed in by a subclass constructor, and a
 * protected click listener variable that the subclass's bind pass can apply to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    // views
    public final Button button;
    // variables
    protected View.OnClickListener mClickListener;

    protected ButtonBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
            this.button = button;
    }
}
