/*
 * Abstract data-binding base for a follow row. Its five views are fixed at construction and
 * exposed as public final fields. It also declares two variables for subclasses to bind: a click
 * listener and a SeriesItemViewModel. Nothing here reads either variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;

public abstract class FollowButtonBaseBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected SeriesItemViewModel followData;
    public final Button followButton;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final TextView countText;
    public final View divider;

    /**
     * The first three arguments go to ViewDataBinding unchanged. Each view argument is stored in
     * the field of the same name, so their order must match the parameter list.
     */
    protected FollowButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button followButton
        , TextView nameText
        , ImageView avatarImage
        , TextView countText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.divider = divider;
    }
}
