/*
 * Abstract holder for a card row's five views and its two inputs, a click listener and a status
 * message item, which a concrete binding sets and writes into the views.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusMessageItemViewModel;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView updatedAtView;

    /**
     * Null until the subclass setters assign them; read in the subclass's executeBindings.
     */
    protected OnClickListener clickListener;
    protected StatusMessageItemViewModel item;

    /**
     * Parameter order differs from field order, so a subclass must pass title, subtitle,
     * updated-at, image and badge views in that order; a swap of same-typed views would still
     * compile.
     */
    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView updatedAtView, ImageView imageView, ImageView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.updatedAtView = updatedAtView;
        this.imageView = imageView;
        this.badgeView = badgeView;
    }
}
