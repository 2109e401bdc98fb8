/*
 * Abstract data binding base for an episode row. A subclass constructor hands in six views: title,
 * number, thumbnail, date, lock icon and overlay. Its bind pass fills them from the protected
 * click listener and EpisodeViewModel variables. EpisodeListItemBinding is the concrete subclass
 * here, and it maps these views from its layout slots by index.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import episode.EpisodeViewModel;

public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView numberView;
    public final ImageView thumbnailView;
    public final TextView dateView;
    public final ImageView lockIconView;
    public final TextView overlayView;
    // variables
    protected View.OnClickListener mClickListener;
    /**
     * Starts null; in the shown code only setChapterInfo in the subclass assigns it.
     */
    protected EpisodeViewModel mChapterInfo;

    protected EpisodeItemBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, TextView titleView, TextView numberView, ImageView thumbnailView, TextView dateView, ImageView lockIconView, TextView overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
            this.numberView = numberView;
            this.thumbnailView = thumbnailView;
            this.dateView = dateView;
            this.lockIconView = lockIconView;
            this.overlayView = overlayView;
    }
}
