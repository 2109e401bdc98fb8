package app.databinding;

import android.view.View;

import com.galletia.rookie.feature.author.AuthorViewModel;

/**
 * Author row made of avatar, cover, name and divider views, plus the model, a click listener and a
 * badge-visibility flag. The flag stays false until it is set.
 */
public abstract class AuthorItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;
    // variables
    protected AuthorViewModel mViewModel;
    protected android.view.View.OnClickListener mClickListener;
    protected boolean mIsAuthorBadgeVisible;

    protected AuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , android.widget.ImageView coverView
        , android.widget.TextView nameView
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.nameView = nameView;
        this.divider = divider;
    }

    /**
     * divider is a plain View. It is final and assigned once in the constructor, like the fields
     * above.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;
}
