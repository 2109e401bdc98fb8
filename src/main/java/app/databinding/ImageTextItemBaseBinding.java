/*
 * Abstract holder for an item row with an icon view, three further image views, and a title and a
 * name text view. It also holds the category, aggregated date, two int inputs and a selected flag
 * that a concrete binding sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView boysIcon;
    @NonNull
    public final ImageView girlsIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView youthsIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView titleView;

    /**
     * These default to null, 0 and false until a subclass setter assigns them.
     */
    protected String category;
    protected String aggregatedDate;
    protected int iconRes;
    protected int titleRes;
    protected boolean selected;

    /**
     * Parameter order differs from field order; a subclass must match it exactly, since swapping
     * same-typed views would still compile.
     */
    protected ImageTextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ImageView boysIcon, ImageView girlsIcon, ImageView youthsIcon, TextView titleView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.boysIcon = boysIcon;
        this.girlsIcon = girlsIcon;
        this.youthsIcon = youthsIcon;
        this.titleView = titleView;
        this.nameView = nameView;
    }
}
