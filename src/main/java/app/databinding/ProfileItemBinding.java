package app.databinding;

import android.view.View;

/**
 * Profile row with an image, a title and a subtitle, plus a click listener and an
 * EpisodeViewModel for a subclass to bind.
 */
public abstract class ProfileItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    // variables
    protected android.view.View.OnClickListener mClickListener;
    protected app.viewmodel2.EpisodeViewModel mViewModel;

    /**
     * Parameters come in the order image, title, subtitle; subclasses must pass views in that
     * order.
     */
    protected ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
}
