/*
 * Abstract data-binding holder for a profile-style item layout with an avatar, an icon, an awards
 * container, a divider, a guideline and four text views. The constructor forwards object, root and
 * local field count to ViewDataBinding, then stores each supplied view in a matching public final
 * field, so callers reach the views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;
import com.galletia.rookie.feature.author.UserProfileViewModel;

public abstract class AuthorItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final AwardsBadgesContainerLayout awardsContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView footerView;

    /**
     * Starts null and nothing in this class assigns it, so subclasses set it and any code reading
     * it must handle null.
     */
    @Nullable
    protected UserProfileViewModel viewModel;

    /**
     * Arguments are stored by position, and several share a type (ImageView twice, TextView four
     * times), so swapping two of them compiles silently.
     */
    protected AuthorItemBindingBase(Object obj, View root, int localFieldCount,
            Button actionButton, ImageView avatarView, AwardsBadgesContainerLayout awardsContainer,
            View divider, Guideline guideline, ImageView iconView, TextView nameView,
            TextView dateView, TextView bodyView, TextView footerView) {
        super(obj, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.awardsContainer = awardsContainer;
        this.divider = divider;
        this.guideline = guideline;
        this.iconView = iconView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }
}
