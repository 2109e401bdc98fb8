/*
 * Abstract data binding base holding a thumbnail ImageView and two TextViews. It also holds a
 * click listener and a ReadingHistoryItemViewModel variable that a subclass can read in its bind
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.ReadingHistoryItemViewModel;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    // views
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView seriesTitleView;
    // variables
    protected View.OnClickListener mClickListener;
    /**
     * Starts null; nothing in this class assigns it.
     */
    protected ReadingHistoryItemViewModel mEpisodeInfo;

    protected ImageTextBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, ImageView thumbnailView, TextView titleView, TextView seriesTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.thumbnailView = thumbnailView;
            this.titleView = titleView;
            this.seriesTitleView = seriesTitleView;
    }
}
