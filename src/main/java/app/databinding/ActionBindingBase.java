/*
 * Abstract data-binding holder for a layout with two labels and one button. The constructor hands
 * object, root and local field count to ViewDataBinding, then keeps each view in a public final
 * field. The view model and click listener start null, and only subclasses can assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

public abstract class ActionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Button actionButton;

    @Nullable
    protected BookshelfViewModel viewModel;

    @Nullable
    protected View.OnClickListener clickHandler;

    protected ActionBindingBase(Object obj, View root, int localFieldCount, TextView firstLabel,
            TextView secondLabel, Button actionButton) {
        super(obj, root, localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.actionButton = actionButton;
    }
}
