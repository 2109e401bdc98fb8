/*
 * Epoxy header row for a season ranking: binds a SeasonRankingViewModel into
 * recycler_header_season_ranking and also writes the top author's name into one TextView by hand.
 * It implements RankingItemModelBuilder, so its setters return this type for chaining. Both the
 * full bind and the partial rebind end by setting that name, so it is refreshed on every bind,
 * even when the view model equals the earlier one. equals and hashCode cover only viewModel.
 */
package models;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.epoxy.models.RankingItemModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.SeasonRankingViewModel;

/**
 * Data binding model for R.layout.recycler_header_season_ranking: the header of a season
 *  ranking.
 */
public class SeasonRankingHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RankingItemModelBuilder {
    /**
     * May be null: it then binds as null and the author name is cleared.
     */
    private SeasonRankingViewModel viewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SeasonRankingHeaderModel viewModel(SeasonRankingViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public SeasonRankingHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SeasonRankingHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_header_season_ranking;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        bindTopAuthorName(binding);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SeasonRankingHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SeasonRankingHeaderModel that = (SeasonRankingHeaderModel) previousModel;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // Runs on every rebind too, because the name is read once per bind and not observed; this
        // call is what brings a changed bannerTitle onto the view.
        bindTopAuthorName(binding);
    }

    /**
     * The top author's name (the view model's bannerTitle, set with the ranking before the header is
     * built), which the layout's binding leaves out.
     */
    private void bindTopAuthorName(ViewDataBinding binding) {
        // Looks the view up under the binding's root on each bind, so the layout must hold this
        // id.
        TextView nameView = binding.getRoot().findViewById(R.id.season_ranking_top_author_name);
        // Reads the title's current value once; with no view model the text is cleared.
        nameView.setText(viewModel != null ? viewModel.getBannerTitle().get() : null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeasonRankingHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeasonRankingHeaderModel that = (SeasonRankingHeaderModel) o;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: super h and view model hash v give 31*h + v; a null view model counts as 0.
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HeaderSeasonRankingBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
