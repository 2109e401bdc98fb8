/*
 * Abstract holder for a ranking row's fourteen views and the season ranking view model item that a
 * concrete binding reads. The views are image, icon and thumbnail images, title, caption, label
 * and rank texts, two buttons, and plain views for borders, a divider and spacing. They are handed
 * in once through the constructor and kept as final fields, so binding can change their content
 * but never replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.ranking.SeasonRankingViewModel;

public abstract class RankingBaseBinding extends ViewDataBinding {

    @NonNull
    public final View bottomBorderView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View endSpaceView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final View topBorderView;
    @NonNull
    public final View startSpaceView;

    /**
     * Null until a subclass setter assigns it.
     */
    protected SeasonRankingViewModel item;

    /**
     * Parameter order differs from field declaration order. A subclass must follow this signature
     * exactly, because several parameters share a type and a swap would still compile.
     */
    protected RankingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView, View dividerView, Button actionButton, View startSpaceView, View endSpaceView, TextView rankView, View topBorderView, View bottomBorderView, ImageView iconView, TextView labelView, Button secondaryButton, ImageView thumbnailView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.startSpaceView = startSpaceView;
        this.endSpaceView = endSpaceView;
        this.rankView = rankView;
        this.topBorderView = topBorderView;
        this.bottomBorderView = bottomBorderView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.secondaryButton = secondaryButton;
        this.thumbnailView = thumbnailView;
        this.captionView = captionView;
    }
}
