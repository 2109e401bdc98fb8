/*
 * Abstract binding for a row with title and subtitle texts and an action button, keeping those
 * views plus a protected click listener and BookshelfViewModel that subclasses fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

public abstract class SeriesLinkBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final Button actionButton;
    protected View.OnClickListener clickListener;
    protected BookshelfViewModel viewModel;

    /**
     * Only the views are set here; the two protected fields start null.
     */
    protected SeriesLinkBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }
}
