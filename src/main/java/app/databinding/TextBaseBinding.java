/*
 * Abstract binding base that exposes one TextView label and a String textValue variable for
 * subclasses to bind. The constructor only forwards its first three arguments and stores the
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView label;
    protected String textValue;

    protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
