/*
 * Abstract data-binding holder for a browse-result row with a title, an icon, a subtitle and a
 * count view. The constructor forwards object, root and local field count to ViewDataBinding and
 * stores each view. The item view model and click listener stay null until a subclass assigns
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.search.BrowseSeriesItemViewModel;

public abstract class SearchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView countView;

    @Nullable
    protected BrowseSeriesItemViewModel viewModel;

    @Nullable
    protected View.OnClickListener clickHandler;

    protected SearchItemBindingBase(Object obj, View root, int localFieldCount,
            TextView titleView, ImageView iconView, TextView subtitleView, TextView countView) {
        super(obj, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
