/*
 * Abstract data-binding base for an author header layout. The constructor passes the component,
 * root view and index to ViewDataBinding and keeps two image views and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.UserSeriesItemViewModel;

public abstract class AuthorHeaderBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    public final ImageView backgroundImage;

    public final TextView nameText;

    public final TextView titleText;

    public final TextView followerText;

    /**
     * The view model and click listener have no setters or getters here; being protected, they are
     * left for subclasses to assign and read when binding.
     */
    protected UserSeriesItemViewModel author;

    protected View.OnClickListener clickListener;

    protected AuthorHeaderBinding(Object component, View root, int index, ImageView avatarImage, ImageView backgroundImage, TextView nameText, TextView titleText, TextView followerText) {
        super(component, root, index);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.followerText = followerText;
    }

}
