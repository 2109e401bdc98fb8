/*
 * Abstract data binding base holding eight views of one layout, among them start and end
 * Guidelines. It also keeps three protected variables for a subclass to bind: a click listener, a
 * CommentNotificationItem and a CommentedNotificationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.notification2.CommentNotificationItem;
import app.notification2.CommentedNotificationViewModel;

public abstract class SeriesDetailBindingBase extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView nameView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView body;
    public final ImageView avatarView;
    public final TextView dateView;
    public final TextView commentsView;
    // variables
    protected View.OnClickListener mClickListener;
    /**
     * mAuthorInfo and mSeriesInfo start null and are protected, so nothing in this class assigns
     * them; only a subclass can.
     */
    protected CommentNotificationItem mAuthorInfo;
    protected CommentedNotificationViewModel mSeriesInfo;

    protected SeriesDetailBindingBase(Object _bindingComponent, View _root,
                int _localFieldCount, TextView titleView, TextView nameView, Guideline startGuideline, Guideline endGuideline, TextView body, ImageView avatarView, TextView dateView, TextView commentsView) {
        // Each view is assigned exactly once here, because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
            this.titleView = titleView;
            this.nameView = nameView;
            this.startGuideline = startGuideline;
            this.endGuideline = endGuideline;
            this.body = body;
            this.avatarView = avatarView;
            this.dateView = dateView;
            this.commentsView = commentsView;
    }
}
