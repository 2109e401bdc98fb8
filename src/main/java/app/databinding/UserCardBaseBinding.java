/*
 * Abstract binding base for a card layout with thirteen view references, each fixed at
 * construction and exposed as a public final field. Subclasses supply the views in constructor
 * order and do the actual binding of the declared variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import episode.EpisodeViewModel;

/**
 * Base holding the card views and the variables subclasses bind: two click listeners, a comment
 * balloon drawable id and an EpisodeViewModel. Nothing here reads the variables.
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {
    protected View.OnClickListener onItemClickListener;
    protected View.OnClickListener onCommentBalloonClick;
    /**
     * Primitive int, so an unset commentBalloonImageRes reads as 0.
     */
    protected int commentBalloonImageRes;
    protected EpisodeViewModel viewModel;
    public final TextView nameText;
    public final TextView bioText;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together.
     */
    public final Group contentGroup;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * A Space takes up room in the layout but draws nothing.
     */
    public final Space spacer;
    public final TextView statusText;
    public final TextView countText;
    public final TextView subtitleText;
    /**
     * The only ImageButton on the card, unlike the plain ImageViews above.
     */
    public final ImageButton menuButton;
    public final TextView actionText;

    /**
     * The arguments are assigned one-to-one to the fields in declaration order. Swapping two views
     * of the same type would compile but bind the wrong view. A null argument leaves its field
     * null.
     */
    protected UserCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView bioText
        , Group contentGroup
        , ImageView avatarImage
        , ImageView badgeImage
        , ImageView iconImage
        , TextView titleText
        , Space spacer
        , TextView statusText
        , TextView countText
        , TextView subtitleText
        , ImageButton menuButton
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.bioText = bioText;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.spacer = spacer;
        this.statusText = statusText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.menuButton = menuButton;
        this.actionText = actionText;
    }
}
