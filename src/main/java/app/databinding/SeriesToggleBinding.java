/*
 * Abstract binding for a row with left and right icons, a label, another icon and a divider,
 * keeping the view references plus a protected click listener and episode view model for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import episode.EpisodeViewModel;

public abstract class SeriesToggleBinding extends ViewDataBinding {

    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView labelText;
    public final ImageView icon;
    public final View divider;
    protected View.OnClickListener clickListener;
    protected EpisodeViewModel viewModel;

    /**
     * Only the views are set; the protected fields start null.
     */
    protected SeriesToggleBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconLeft, ImageView iconRight, TextView labelText, ImageView icon, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelText = labelText;
        this.icon = icon;
        this.divider = divider;
    }
}
