/*
 * Epoxy data-binding model for one episode row in recycler_item_series_episode, carrying an
 * EpisodeViewModel and a single click listener. The onClick setter stores into
 * episodeOnClickListener, the layout variable the listener is bound to. The view model is compared
 * with its own equals while the listener counts only as set or unset, and those same rules drive
 * equals, hashCode and the partial rebind. addTo records the hashCode, and the pre- and post-bind
 * hooks throw if it has changed since.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import episode.EpisodeViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class SeriesEpisodeModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{

    private EpisodeViewModel viewModel;

    /**
     * Bound to the layout variable episodeOnClickListener and compared everywhere only by
     * null-ness.
     */
    private View.OnClickListener episodeOnClickListener;

    /**
     * Lifecycle listener slots that count only as set or unset in equals and hashCode.
     */
    private OnModelBoundListener<SeriesEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private OnModelUnboundListener<SeriesEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityStateChangedListener<SeriesEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityChangedListener<SeriesEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    /**
     * super.addTo runs first, then addWithDebugValidation stores the hashCode that the bind-time
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    
    /**
     * Type and superclass state are checked before the fields. Because the listener counts only by
     * null-ness, replacing one non-null click handler with another keeps two rows equal.
     */
    @Override 
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeriesEpisodeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeriesEpisodeModel that = (SeriesEpisodeModel) o;
        if ((this.onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onModelDetachListener_epoxyGeneratedModelFieldValue == null) != (that.onModelDetachListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue == null) != (that.onVisibilityChangedListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        EpisodeViewModel episodeViewModel = this.viewModel;
        if (episodeViewModel == null ? that.viewModel != null : !episodeViewModel.equals(that.viewModel)) {
            return false;
        }
        return (this.episodeOnClickListener == null) == (that.episodeOnClickListener == null);
    }

    
    /**
     * Follows the order of equals, with 1 or 0 for the listener. Example: super.hashCode() of 0, a
     * null viewModel and a listener set give (0 + 0) * 31 + 1 = 1; with the listener null as well,
     * the result is 0.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31;
        EpisodeViewModel episodeViewModel = this.viewModel;
        return ((result2 + (episodeViewModel != null ? episodeViewModel.hashCode() : 0)) * 31) + (this.episodeOnClickListener == null ? 0 : 1);
    }

    
    /**
     * Full bind of both variables. A false result throws IllegalStateException naming the
     * attribute. The ids here must match those in the partial setDataBindingVariables.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.episodeOnClickListener, this.episodeOnClickListener)) {
            throw new IllegalStateException("The attribute episodeOnClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    
    /**
     * Falls back to the full bind when the previous model is of another class. Otherwise viewModel
     * is pushed when it differs by equals, and the listener only when its null-ness flips, so a
     * new non-null listener replacing an old one is not pushed on this path. setVariable results
     * are not checked here.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SeriesEpisodeModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        SeriesEpisodeModel that = (SeriesEpisodeModel) previousModel;
        EpisodeViewModel episodeViewModel = this.viewModel;
        if (episodeViewModel == null ? that.viewModel != null : !episodeViewModel.equals(that.viewModel)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        if ((this.episodeOnClickListener == null) != (that.episodeOnClickListener == null)) {
            viewDataBinding.setVariable(BR.episodeOnClickListener, this.episodeOnClickListener);
        }
    }

    
    /**
     * The detach listener, when set, is notified after the superclass unbind completes.
     */
    @Override 
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelDetachListener_epoxyGeneratedModelFieldValue.onModelUnbound(this, holder);
        }
    }

    /**
     * The bound listener fires before the check, so a change it makes to hashed state is reported
     * as a change during bind at position i.
     */
    @Override 
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        if (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelBoundListener_epoxyGeneratedModelFieldValue.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    
    /**
     * Debug text of both fields, followed by the superclass string.
     */
    @Override 
    public String toString() {
        return "ItemSeriesEpisodeBindingModel_{viewModel=" + this.viewModel + ", episodeOnClickListener=" + this.episodeOnClickListener + "}" + super.toString();
    }

    
    /**
     * onMutation() comes before the write, as in every setter here.
     */
    public SeriesEpisodeModel onClick(View.OnClickListener onClickListener) {
        onMutation();
        this.episodeOnClickListener = onClickListener;
        return this;
    }

    
    /**
     * EpisodeViewModel.equals decides equality, hashing and whether the partial setDataBindingVariables pushes the new value, so it
     * governs when this row rebinds.
     */
    public SeriesEpisodeModel viewModel(EpisodeViewModel episodeViewModel) {
        onMutation();
        this.viewModel = episodeViewModel;
        return this;
    }

    /**
     * The layout must declare viewModel and episodeOnClickListener variables, or the first full
     * bind throws.
     */
    @Override 
    protected int getDefaultLayout() {
        return R.layout.recycler_item_series_episode;
    }

    /**
     * Throws if hashed state changed between addTo and this bind at position i.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    
    /**
     * Returns this type so setter chains can continue after the id.
     */
    @Override 
    public SeriesEpisodeModel id(long j) {
        super.id(j);
        return this;
    }

    
    /**
     * The superclass turns the CharSequence into a numeric id, so equal strings map to the same
     * id.
     */
    @Override 
    public SeriesEpisodeModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
