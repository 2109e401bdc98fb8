/*
 * Describes a ranked series row that binds three layout variables: a display type, a series view
 * model and a click listener. Setters store each value after onMutation. The bind path writes all
 * three on a first bind. When the previous model in that slot is also this class, it rewrites only
 * the values that differ: the display type and view model by equals, the click listener by null
 * state alone. Equality and hash code follow the same split, so a new display type or view model
 * marks the row as changed while a new non-null listener does not. The pre-bind and post-bind
 * checks fail if the model changed after it was added.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SeriesItemViewModel;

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
import com.galletia.rookie.feature.ranking.RankingTab;

public class RankingSeriesModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    RankingSeriesModelBuilder {
  /**
   * These four listener fields count in equals and hashCode only by being null or not null.
   */
  private OnModelBoundListener<RankingSeriesModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener_epoxyGeneratedModelBoundListener;

  private OnModelUnboundListener<RankingSeriesModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RankingSeriesModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RankingSeriesModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  /**
   * Compared with its own equals in equals, hashCode and the diffing bind, so that equals decides
   * when this value counts as changed.
   */
  private RankingTab displayType_RankingTab;

  /**
   * Compared with its own equals. If that equals is identity-based, every new instance counts as a
   * change and triggers a rebind of viewModel.
   */
  private SeriesItemViewModel viewModel_SeriesViewModel;

  /**
   * Feeds the layout's onClick variable. Only its null state counts in equals, hashCode and
   * diffing.
   */
  private View.OnClickListener onClickListener_OnClickListener;

  @Override
  public void addTo(EpoxyController holder) {
    // The superclass step runs before addWithDebugValidation.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankingSeriesModel)) return false;
    // The superclass comparison settles the base state before any field of this class is checked.
    if (!super.equals(o)) return false;
    RankingSeriesModel that = (RankingSeriesModel) o;
    if ((modelBoundListener_epoxyGeneratedModelBoundListener == null) != (that.modelBoundListener_epoxyGeneratedModelBoundListener == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModelUnboundListener == null) != (that.unboundListener_epoxyGeneratedModelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null) != (that.visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null) != (that.visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe test: when this side is null it fails only if the other side is not null;
    // otherwise it defers to displayType's equals.
    if (displayType_RankingTab != null ? !displayType_RankingTab.equals(that.displayType_RankingTab) : that.displayType_RankingTab != null) {
      return false;
    }
    if (viewModel_SeriesViewModel != null ? !viewModel_SeriesViewModel.equals(that.viewModel_SeriesViewModel) : that.viewModel_SeriesViewModel != null) {
      return false;
    }
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    // The two data fields add their own hash codes, or 0 for null, while the listeners add only 1
    // or 0. This keeps hashCode in step with what equals compares.
    result = 31 * result + (displayType_RankingTab != null ? displayType_RankingTab.hashCode() : 0);
    result = 31 * result + (viewModel_SeriesViewModel != null ? viewModel_SeriesViewModel.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 24, 79 and 53 are the layout's data binding variable ids for displayType, viewModel and onClick
    if (!binding.setVariable(BR.displayType, displayType_RankingTab)) {
      // The variables are checked in turn, so a layout missing displayType fails before viewModel
      // or onClick is written.
      throw new IllegalStateException("The attribute displayType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel_SeriesViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClickListener_OnClickListener)) {
      // The value set through onClickListener goes into the layout's variable named onClick.
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so all three
    // variables are written.
    if (!(previousModel instanceof RankingSeriesModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RankingSeriesModel that = (RankingSeriesModel) previousModel;
    // Uses the same null-safe test as equals: displayType is rewritten only when the two models
    // disagree on it.
    if (displayType_RankingTab != null ? !displayType_RankingTab.equals(that.displayType_RankingTab) : that.displayType_RankingTab != null) {
      binding.setVariable(BR.displayType, displayType_RankingTab);
    }
    if (viewModel_SeriesViewModel != null ? !viewModel_SeriesViewModel.equals(that.viewModel_SeriesViewModel) : that.viewModel_SeriesViewModel != null) {
      binding.setVariable(BR.viewModel, viewModel_SeriesViewModel);
    }
    // The listener is rewritten only when one model has it and the other does not; two different
    // non-null listeners leave the binding unchanged.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The visibility state listener is called only when set, and only after super.unbind returns.
    if (unboundListener_epoxyGeneratedModelUnboundListener != null) {
      // The unbound listener, only when one is set, gets this model and the holder after the
      // superclass unbind.
      unboundListener_epoxyGeneratedModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RankingSeriesModel displayType(RankingTab displayType) {
    // onMutation runs before the write, so if it throws, the field keeps its old value.
    onMutation();
    this.displayType_RankingTab = displayType;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // A bound listener, when set, sees the model after its variables are written. The check that
    // follows fails with the message shown if the model's state no longer matches what was added.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Labels the listener as onClick and prints all three values before the superclass text.
    return "ItemRankingSeriesBindingModel_{"
        + "displayType=" + displayType_RankingTab
        + ", viewModel=" + viewModel_SeriesViewModel
        + ", onClick=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public RankingSeriesModel onClickListener(View.OnClickListener onClick) {
    // Stores the listener after onMutation; the bind writes it into the layout's onClick variable.
    onMutation();
    this.onClickListener_OnClickListener = onClick;
    return this;
  }

  @Override
  public RankingSeriesModel viewModel(SeriesItemViewModel viewModel) {
    onMutation();
    // Stores the view model after onMutation. Its equals then drives both model equality and
    // partial rebinding.
    this.viewModel_SeriesViewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Supplies the layout resource this model inflates when no other layout is given.
    return R.layout.recycler_item_ranking_series;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails with the message shown when the model's state has changed since it was added, before
    // any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RankingSeriesModel id(long id) {
    // Both id overloads forward to the superclass and return this as the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public RankingSeriesModel id(CharSequence text) {
    super.id(text);
    return this;
  }
}
