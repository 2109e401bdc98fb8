/*
 * Describes one ranking row without series data, backed by a RankState.NoSeries value and the
 * recycler_item_season_ranking_no_series layout. The value is set with viewModel(...) and the id
 * with setStringId or id before the model is handed to an Epoxy controller. At bind time the value
 * is written in full into the layout's viewModel variable. On a rebind it is written only when it
 * no longer equals the previous model's value. equals and hashCode cover that value and which
 * listeners are present, and Epoxy relies on both for diffing and for its add-time state check.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.RankState;

public class SeasonRankingNoSeriesBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Listeners count in equals and hashCode only as present or absent, so swapping one non-null
     * listener for another leaves two models equal.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SeasonRankingNoSeriesBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<SeasonRankingNoSeriesBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SeasonRankingNoSeriesBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SeasonRankingNoSeriesBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    private RankState.NoSeries viewModel;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The snapshot taken here is hashCode-based, so every field that hashCode reads must stay
        // unchanged once the model has been added.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SeasonRankingNoSeriesBindingModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SeasonRankingNoSeriesBindingModel that = (SeasonRankingNoSeriesBindingModel) object;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Depends on RankState.NoSeries.equals. If that is identity-based, each freshly built
        // value counts as a change and causes a rebind.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        // A null viewModel adds 0 and a non-null one adds its own hashCode, so the state check
        // detects a new value only when that hashCode differs.
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Layout variable id 79 is viewModel
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            // If the layout has no viewModel variable, setVariable returns false and this
            // exception is thrown on the first full bind.
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // When the previous model is of another class or null, binding falls back to the full
        // path, which includes the existence check.
        if (!(previousModel instanceof SeasonRankingNoSeriesBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SeasonRankingNoSeriesBindingModel that = (SeasonRankingNoSeriesBindingModel) previousModel;
        // The write is skipped when the value equals the previous one, so the layout is not asked
        // to re-evaluate.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public SeasonRankingNoSeriesBindingModel viewModel(RankState.NoSeries viewModel) {
        // Must come first so that Epoxy can throw if this model has already been added to a
        // controller.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // Order matters: the bound listener runs before the check, so any change it makes to the
        // model is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder holder1, int position) {
        // Compares the current state with what addTo recorded and reports the adapter position in
        // its message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_season_ranking_no_series;
    }

    @Override
    public String toString() {
        return "ItemSeasonRankingNoSeriesBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }

    @Override
    public SeasonRankingNoSeriesBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public SeasonRankingNoSeriesBindingModel setStringId(CharSequence _rankingItem) {
        // Hashes the char sequence into the long id through the base overload, so two models built
        // from the same string share an id.
        super.id(_rankingItem);
        return this;
    }
}
