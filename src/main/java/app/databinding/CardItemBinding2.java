/*
 * Abstract data-binding base for a bookmarked-series card. It keeps final references to the card's
 * date, image, two buttons, count, icon, title and subtitle views, plus the item view model and
 * four click listeners. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view. No setter is declared here, so the protected
 * variables stay null until a subclass or same-package code assigns them.
 */
package app.databinding;

import android.view.View;

import app.bookshelf2.BookmarkedSeriesItemViewModel;

public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.Button firstButton;
    @androidx.annotation.NonNull
    public final android.widget.Button secondButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    // variables
    protected BookmarkedSeriesItemViewModel mItem;
    /**
     * Four separate listeners let the whole card, the last-read and latest episode actions and the
     * menu each go to their own handler, and any of them may still be null.
     */
    protected android.view.View.OnClickListener mOnClick;
    protected android.view.View.OnClickListener mOnLastReadEpisodeClick;
    protected android.view.View.OnClickListener mOnLatestEpisodeClick;
    protected android.view.View.OnClickListener mOnMenuClick;

    protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateView
        , android.widget.ImageView imageView
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.TextView countView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final, so it must be assigned exactly once here, in the order the
        // constructor's parameters arrive.
        this.dateView = dateView;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.countView = countView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
