/*
 * Typed view holder for the episode viewer screen. It keeps the eleven views of its layout,
 * including the nested binding of an included header bar, and the two variables the layout reads.
 * Callers get an instance through inflate, which hands the layout to the data binding library and
 * casts the result to this type. The setters are abstract, so a subclass implements them. The
 * getters return the protected fields as they stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;
import com.galletia.rookie.feature.episodeViewer.ZoomContainerRecyclerView;
import app.viewmodel2.EpisodeViewModel;
import app.viewmodel2.EpisodeViewerViewModel;

public abstract class EpisodeViewerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final EpisodeHeaderBinding includedBar;
    @NonNull
    public final ZoomContainerRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView pageTextView;
    @NonNull
    public final Toolbar toolbar;
    protected EpisodeViewerViewModel viewModel;
    /**
     * Backs getPageModel. Its name differs from the setter and getter names, so a subclass's
     * setPageModel must write this field for getPageModel to return the new value.
     */
    protected EpisodeViewModel model;

    protected EpisodeViewerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, ImageView thumbnailView, TextView titleView, TextView subtitleView
        , Button rightButton, TextView descriptionView, EpisodeHeaderBinding includedBar
        , ZoomContainerRecyclerView recyclerView, ConstraintLayout rootLayout, TextView pageTextView
        , Toolbar toolbar
    ) {
        // _localFieldCount sizes the library's table of observed fields for the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rightButton = rightButton;
        this.descriptionView = descriptionView;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.pageTextView = pageTextView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable EpisodeViewerViewModel viewModel);
    public abstract void setPageModel(@Nullable EpisodeViewModel pageModel);
    @Nullable
    public EpisodeViewerViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    public EpisodeViewModel getPageModel() {
        return model;
    }
    @NonNull
    public static EpisodeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpisodeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_episode_viewer and returns the binding the library has
        // for that layout. The cast holds only if that binding is a subclass of this type;
        // otherwise it throws ClassCastException.
        return (EpisodeViewerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_episode_viewer, root, attachToRoot, component);
    }
}
