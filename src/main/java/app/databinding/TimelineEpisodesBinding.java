/*
 * Holds the Epoxy recycler view and swipe refresh layout of the timeline episodes layout and
 * inflates that layout into a binding. The three-argument inflate uses DataBindingUtil's default
 * component, while the deprecated overload takes a component argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galletia.rookie.R;

public abstract class TimelineEpisodesBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    /**
     * The episodeList argument is stored as recyclerView.
     */
    protected TimelineEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView episodeList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = episodeList;
        this.refreshLayout = refreshLayout;
    }
    
    @NonNull
    public static TimelineEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static TimelineEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_timeline_episodes into root's layout context and returns its
        // binding; with attachToRoot, the new view is also added to root.
        return ViewDataBinding.<TimelineEpisodesBinding>inflateInternal(inflater, R.layout.fragment_timeline_episodes, root, attachToRoot, component);
    }
    
}
