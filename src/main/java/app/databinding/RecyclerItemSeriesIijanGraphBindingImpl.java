/*
 * Binds a list of EpisodeFavorite entries to a single SeriesEpisodeFavoritesGraphView, which is
 * the layout root. setEpisodes stores the list, sets bit 0 and requests a rebind. invalidateAll
 * sets bit 1, and executeBindings hands the current list to the graph view whenever either bit is
 * pending. Nothing is observed, so edits inside the list show only after setEpisodes is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.EpisodeFavorite;

import com.galletia.rookie.BR;
import com.galletia.rookie.feature.seriesPage.SeriesEpisodeFavoritesGraphView;

import java.util.List;

public class RecyclerItemSeriesIijanGraphBindingImpl extends EpisodeFavoritesBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1;
    private final SeriesEpisodeFavoritesGraphView graphView;

    public RecyclerItemSeriesIijanGraphBindingImpl(DataBindingComponent component, View view) {
        // One slot, holding the root graph view. No views are looked up by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        List<EpisodeFavorite> episodes = this.episodes;
        // 0x3 covers both the setter bit and the full-rebind bit. A null list is passed on
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.graphView.setEpisodeFavorites(episodes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object fieldObject, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the episodeFavorites id is accepted. Any other id returns false and leaves the list
        // as it is.
        boolean success = false;
        if (BR.episodeFavorites == variableId) {
            success = true;
            setEpisodes((List<EpisodeFavorite>) value);
        }
        return success;
    }

    public void setEpisodes(List<EpisodeFavorite> episodes) {
        this.episodes = episodes;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.episodeFavorites);
        super.requestRebind();
    }

    private RecyclerItemSeriesIijanGraphBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(component, root, 0);
        this.graphView = (SeriesEpisodeFavoritesGraphView) objects[0];
        this.graphView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
