/*
 * Describes a timeline episode row that binds an episode view model and a click listener into the
 * layout's viewModel and onClickListener variables. Callers fill it through setters, including
 * onModelBound, which stores a listener that handlePostBind runs after each bind with the model,
 * the holder and the position. The bind either writes both variables or, given a previous model of
 * this class, rewrites the view model when equals differs and the listener only when its null
 * state differs. Equality and hash code use the view model's equals and the null state of each
 * listener field.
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

public class TimelineEpisodeModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    TimelineEpisodeModelBuilder {
  /**
   * Set through onModelBound and run from handlePostBind. Like the other listener slots, it counts
   * in equals and hashCode only by being null or not null.
   */
  private OnModelBoundListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener_epoxyGeneratedModelBoundListener;

  private OnModelUnboundListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener_epoxyGeneratedModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  /**
   * Compared with its own equals in equals, hashCode and the diffing bind. A changed view model
   * therefore both marks the row as changed and gets rewritten.
   */
  private EpisodeViewModel viewModel_EpisodeViewModel;

  /**
   * Feeds the layout's onClickListener variable. Only its null state counts in equality and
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
    if (!(o instanceof TimelineEpisodeModel)) return false;
    // The superclass comparison settles the base state before the listener and view model checks
    // run.
    if (!super.equals(o)) return false;
    TimelineEpisodeModel that = (TimelineEpisodeModel) o;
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
    // Null-safe test: two null view models match, a null on one side only fails, and otherwise the
    // view model's equals decides.
    if (viewModel_EpisodeViewModel != null ? !viewModel_EpisodeViewModel.equals(that.viewModel_EpisodeViewModel) : that.viewModel_EpisodeViewModel != null) {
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
    // Worked case: with superclass hash h, view model hash v and no listeners, the four zero steps
    // give h·31⁴. The view model step then gives h·31⁵ + v, and the listener step gives 31 times
    // that, all in wrapping int arithmetic.
    result = 31 * result + (viewModel_EpisodeViewModel != null ? viewModel_EpisodeViewModel.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 79 and 54 are the layout's data binding variable ids for viewModel and onClickListener
    if (!binding.setVariable(BR.viewModel, viewModel_EpisodeViewModel)) {
      // setVariable returns false when the layout has no viewModel variable, so the bind fails
      // before the listener is written.
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener_OnClickListener)) {
      // This model writes the layout variable named onClickListener, not the onClick variable that
      // the other models in this package write.
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so both variables
    // are written.
    if (!(previousModel instanceof TimelineEpisodeModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TimelineEpisodeModel that = (TimelineEpisodeModel) previousModel;
    // The view model is rewritten only when the null-safe equals test finds the two models
    // disagree.
    if (viewModel_EpisodeViewModel != null ? !viewModel_EpisodeViewModel.equals(that.viewModel_EpisodeViewModel) : that.viewModel_EpisodeViewModel != null) {
      binding.setVariable(BR.viewModel, viewModel_EpisodeViewModel);
    }
    // The listener is rewritten only when its null state differs; two different non-null listeners
    // leave the binding unchanged.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first. The unbound listener, when one is set, gets this model and
    // the holder afterwards.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModelUnboundListener != null) {
      unboundListener_epoxyGeneratedModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener given to onModelBound runs here, before validateStateHasNotChangedSinceAdded, with this model, the
    // holder and the position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Prints both data values before the superclass text.
    return "ItemTimelineEpisodeBindingModel_{"
        + "viewModel=" + viewModel_EpisodeViewModel
        + ", onClickListener=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public TimelineEpisodeModel onModelBound(
      OnModelBoundListener<TimelineEpisodeModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener) {
    // Setting the bound listener goes through onMutation like any data setter. It also moves
    // hashCode by the listener's null state, so it belongs before the model is added.
    onMutation();
    this.modelBoundListener_epoxyGeneratedModelBoundListener = modelBoundListener;
    return this;
  }

  @Override
  public TimelineEpisodeModel onClickListener(View.OnClickListener onClickListener) {
    // Stores the listener after onMutation, so if that call throws, the field keeps its old value.
    onMutation();
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TimelineEpisodeModel viewModel(EpisodeViewModel viewModel) {
    // Stores the view model after onMutation. Its equals then drives model equality and partial
    // rebinding.
    onMutation();
    this.viewModel_EpisodeViewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Supplies the layout resource this model inflates when no other layout is given.
    return R.layout.recycler_item_timeline_episode;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails with the message shown when the model's state has changed since it was added, before
    // any variable is written.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TimelineEpisodeModel id(long id) {
    // Both id overloads forward to the superclass and return this as the concrete type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public TimelineEpisodeModel id(CharSequence text) {
    super.id(text);
    return this;
  }
}
