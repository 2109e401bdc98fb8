/*
 * Base for a layout with a single TextView and no bindable variables; the subclass passes the view
 * in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    protected EpisodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }


}
