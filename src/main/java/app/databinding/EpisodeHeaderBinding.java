/*
 * Base for the episode header binding. It keeps the title, follow button and status text views and
 * the EpisodeViewerView they display. EpisodeHeaderBindingImpl implements setViewModel: it stores
 * the viewer in mEpisodeViewer, marks it dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.episodeViewer.EpisodeViewerView;

public abstract class EpisodeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final Button followButton;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected EpisodeViewerView mEpisodeViewer;

    protected EpisodeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            Button followButton, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.followButton = followButton;
        this.statusText = statusText;
    }

    /**
     * A null viewer is accepted; the title is then formatted with 0 and the follow button stays
     * hidden.
     */
    public abstract void setViewModel(@Nullable EpisodeViewerView episodeViewer);

}
