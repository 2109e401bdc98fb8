/*
 * Abstract binding for a series row with a title, cover and icon images, count text and a divider,
 * holding the view references plus a view model and click listener that subclasses assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.browse.BrowseRecommendationViewModel;

public abstract class SeriesBookmarkBinding extends ViewDataBinding {

    /**
     * Both protected fields are left unset by the constructor, so they stay null until a subclass
     * assigns them.
     */
    protected BrowseRecommendationViewModel viewModel;
    protected View.OnClickListener clickListener;
    public final TextView titleText;
    public final ImageView imageView;
    public final ImageView iconView;
    public final ImageView notFollowView;
    public final ImageView recomIcon;
    public final ImageView replyIcon;
    public final ImageView shareIcon;
    public final View divider;
    public final TextView recomNum;

    /**
     * Stores each view handed in by the concrete binding; the parent constructor receives the
     * count of observed fields.
     */
    protected SeriesBookmarkBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView imageView, ImageView iconView, ImageView notFollowView, ImageView recomIcon, ImageView replyIcon, ImageView shareIcon, View divider, TextView recomNum) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.notFollowView = notFollowView;
        this.recomIcon = recomIcon;
        this.replyIcon = replyIcon;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.recomNum = recomNum;
    }
}
