package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.timeline.EpisodeViewModel;

import com.airbnb.epoxy.j_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_timeline_episode that writes viewModel and
 * onClickListener. It is the only model here with a public setter for the bound listener.
 */
public class TimelineEpisodeModel
    extends j_2
    implements x_2<j_2.a_2>,
    TimelineEpisodeModelBuilder {
  private l0_2<TimelineEpisodeModel, j_2.a_2> modelBoundListener_epoxyGeneratedModelBoundListener;

  private p0_2<TimelineEpisodeModel, j_2.a_2> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private r0_2<TimelineEpisodeModel, j_2.a_2> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  private q0_2<TimelineEpisodeModel, j_2.a_2> unboundListener_epoxyGeneratedModelUnboundListener;

  private EpisodeViewModel viewModel_EpisodeViewModel;

  private View.OnClickListener onClickListener_OnClickListener;

  @Override
  public void B0(p_2 holder) {
    super.B0(holder);
    C0(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineEpisodeModel)) return false;
    if (!super.equals(o)) return false;
    TimelineEpisodeModel that = (TimelineEpisodeModel) o;
    if ((modelBoundListener_epoxyGeneratedModelBoundListener == null) != (that.modelBoundListener_epoxyGeneratedModelBoundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null) != (that.visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null) != (that.visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModelUnboundListener == null) != (that.unboundListener_epoxyGeneratedModelUnboundListener == null)) {
      return false;
    }
    // viewModel compares null-safely by equals. Two nulls match.
    if (viewModel_EpisodeViewModel != null ? !viewModel_EpisodeViewModel.equals(that.viewModel_EpisodeViewModel) : that.viewModel_EpisodeViewModel != null) {
      return false;
    }
    // The click listener counts only by presence.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    // viewModel feeds its own hashCode with null giving 0, and listeners give 1 or 0, consistent
    // with equals.
    result = 31 * result + (viewModel_EpisodeViewModel != null ? viewModel_EpisodeViewModel.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding binding) {
    // 79 and 54 are the layout's data binding variable ids for viewModel and onClickListener
    if (!binding.p0(79, viewModel_EpisodeViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(54, onClickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, u_2 previousModel) {
    if (!(previousModel instanceof TimelineEpisodeModel)) {
      n1(binding);
      return;
    }
    TimelineEpisodeModel that = (TimelineEpisodeModel) previousModel;
    // viewModel is rewritten only when it differs by equals from the previous model's value.
    if (viewModel_EpisodeViewModel != null ? !viewModel_EpisodeViewModel.equals(that.viewModel_EpisodeViewModel) : that.viewModel_EpisodeViewModel != null) {
      binding.p0(79, viewModel_EpisodeViewModel);
    }
    // Variable 54 is rewritten only when the listener flips between set and unset.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      binding.p0(54, onClickListener_OnClickListener);
    }
  }

  @Override
  public void Z0(j_2.a_2 holder) {
    super.Z0(holder);
    if (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null) {
      visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener.a(this, holder);
    }
  }

  @Override
  public void u(j_2.a_2 object, int position) {
    // The listener given to setModelBoundListener runs here, before a1, with this model, the
    // holder and the position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemTimelineEpisodeBindingModel_{"
        + "viewModel=" + viewModel_EpisodeViewModel
        + ", onClickListener=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public TimelineEpisodeModel setModelBoundListener(
      l0_2<TimelineEpisodeModel, j_2.a_2> modelBoundListener) {
    T0();
    this.modelBoundListener_epoxyGeneratedModelBoundListener = modelBoundListener;
    return this;
  }

  @Override
  public TimelineEpisodeModel setOnClickListener(View.OnClickListener onClickListener) {
    T0();
    this.onClickListener_OnClickListener = onClickListener;
    return this;
  }

  @Override
  public TimelineEpisodeModel setViewModel(EpisodeViewModel viewModel) {
    T0();
    this.viewModel_EpisodeViewModel = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_timeline_episode;
  }

  @Override
  public void v0(w_2 controller, j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TimelineEpisodeModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public TimelineEpisodeModel setText(CharSequence text) {
    super.P0(text);
    return this;
  }
}
