/*
 * Abstract data-binding base for a layout with a message label and an action button. The
 * constructor keeps both views, and the bookshelf view model is a protected field that nothing
 * here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final TextView messageText;

    public final Button actionButton;

    protected BookshelfViewModel viewModel;

    protected ActionButtonBinding(Object component, View root, int index, TextView messageText, Button actionButton) {
        super(component, root, index);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
