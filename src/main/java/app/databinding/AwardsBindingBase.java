/*
 * Abstract data-binding holder for a layout with two awards badge containers side by side, a
 * title, a subtitle, a badge icon and a count, placed by three guidelines. The constructor passes
 * object, root and local field count to ViewDataBinding first, then keeps every supplied view in a
 * public final field. A nullable series view model is left for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;

import series.viewmodel.SeriesViewModel;

public abstract class AwardsBindingBase extends ViewDataBinding {
    @NonNull
    public final AwardsBadgesContainerLayout awardsLeft;

    @NonNull
    public final AwardsBadgesContainerLayout awardsRight;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline middleGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView countView;

    /**
     * Null until a subclass assigns it; nothing in this class reads or writes it.
     */
    @Nullable
    protected SeriesViewModel viewModel;

    /**
     * Both badge containers share one type, as do the three guidelines and the text views, so
     * mixing up same-typed arguments compiles silently.
     */
    protected AwardsBindingBase(Object obj, View root, int localFieldCount,
            AwardsBadgesContainerLayout awardsLeft, AwardsBadgesContainerLayout awardsRight,
            TextView titleView, TextView subtitleView, Guideline startGuideline,
            Guideline middleGuideline, Guideline endGuideline, ImageView badgeIcon,
            TextView countView) {
        super(obj, root, localFieldCount);
        this.awardsLeft = awardsLeft;
        this.awardsRight = awardsRight;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.badgeIcon = badgeIcon;
        this.countView = countView;
    }
}
