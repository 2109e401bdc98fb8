/*
 * Base binding for a ranking row with title, thumbnail, rank, status and nickname views, plus a
 * Space. The subclass passes the views it found to the constructor, which stores them as final
 * references before any binding runs. The bound item is typed as RankState.HasSeries, so only that
 * kind of rank state can be held here, and the click listener is kept beside it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.feature.ranking.RankState;

public abstract class RankingBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView nicknameView;
    protected RankState.HasSeries item;
    protected View.OnClickListener clickListener;

    protected RankingBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, ImageView thumbnailView, TextView rankView, TextView statusView
        , Space spacer, TextView nicknameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.rankView = rankView;
        this.statusView = statusView;
        this.spacer = spacer;
        this.nicknameView = nicknameView;
    }
}
