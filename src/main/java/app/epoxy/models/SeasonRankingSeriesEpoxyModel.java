/*
 * Holds one ranking row and binds it into a data-binding layout: a RankState.HasSeries item and a
 * click listener. rankingItem and onClick set the fields after onMutation. The library then runs
 * handlePreBind, a setDataBindingVariables overload and handlePostBind, and runs unbind on
 * recycle. The click listener counts in equals and hashCode only by presence. The ranking item
 * counts through its own equals and hashCode, so a changed item marks the model as changed.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.RankState;

// @formatter:off
public class SeasonRankingSeriesEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SeasonRankingModelBuilder {
  /**
   * Called in handlePostBind with the model, holder and position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Called in unbind after the superclass has run.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * viewModel holds a RankState.HasSeries and is filled by rankingItem, not by a setter named
   * after the field.
   */
  private RankState.HasSeries viewModel;
  /**
   * Passed to the layout as BR.onClick. Only whether it is null counts in equals and hashCode.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // super.addTo adds the model to the controller, and addWithDebugValidation records the state
    // that the later checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeasonRankingSeriesEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeasonRankingSeriesEpoxyModel that = (SeasonRankingSeriesEpoxyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // viewModel is compared with its own equals. A ranking item equal to the previous one is
    // therefore not passed in again by the partial setDataBindingVariables.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // Two different non-null click listeners compare equal here.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(
      androidx.databinding.ViewDataBinding binding) {
    // 79 and 53 are the same numbers other models use for viewModel and onClick. The same numbers
    // must appear in the partial setDataBindingVariables.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof SeasonRankingSeriesEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SeasonRankingSeriesEpoxyModel that = (SeasonRankingSeriesEpoxyModel) previousModel;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    // A new non-null listener replacing an old non-null one is not pushed to the layout.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds first, and the unbound listener, if set, is told afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes the item fails
    // the check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists both fields, then appends the superclass text.
    return "ItemSeasonRankingSeriesBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public SeasonRankingSeriesEpoxyModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public SeasonRankingSeriesEpoxyModel rankingItem(RankState.HasSeries viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare viewModel and onClick variables, or the full bind throws.
    return R.layout.recycler_item_season_ranking_series;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder model,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public SeasonRankingSeriesEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public SeasonRankingSeriesEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.id(sequence);
    return this;
  }
}
// @formatter:on
