package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SeriesItemViewModel;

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
import com.galletia.rookie.feature.ranking.RankingTab;

/**
 * Data binding model for R.layout.recycler_item_ranking_series that writes displayType, viewModel
 * and onClick. Value fields compare by equals; listeners compare by presence.
 */
public class RankingSeriesModel
    extends j_2
    implements x_2<j_2.a_2>,
    RankingSeriesModelBuilder {
  private l0_2<RankingSeriesModel, j_2.a_2> modelBoundListener_epoxyGeneratedModelBoundListener;

  private p0_2<RankingSeriesModel, j_2.a_2> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private r0_2<RankingSeriesModel, j_2.a_2> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  private q0_2<RankingSeriesModel, j_2.a_2> unboundListener_epoxyGeneratedModelUnboundListener;

  private RankingTab displayType_RankingTab;

  private SeriesItemViewModel viewModel_SeriesViewModel;

  private View.OnClickListener onClickListener_OnClickListener;

  @Override
  public void B0(p_2 holder) {
    super.B0(holder);
    C0(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankingSeriesModel)) return false;
    if (!super.equals(o)) return false;
    RankingSeriesModel that = (RankingSeriesModel) o;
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
    // displayType and viewModel compare null-safely: two nulls match, while one null and one value
    // do not.
    if (displayType_RankingTab != null ? !displayType_RankingTab.equals(that.displayType_RankingTab) : that.displayType_RankingTab != null) {
      return false;
    }
    if (viewModel_SeriesViewModel != null ? !viewModel_SeriesViewModel.equals(that.viewModel_SeriesViewModel) : that.viewModel_SeriesViewModel != null) {
      return false;
    }
    // The click listener counts only by presence, so a different non-null listener keeps the
    // models equal.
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
    // Value fields feed their own hashCode with null giving 0, and listeners give 1 or 0. This
    // keeps hashCode consistent with equals.
    result = 31 * result + (displayType_RankingTab != null ? displayType_RankingTab.hashCode() : 0);
    result = 31 * result + (viewModel_SeriesViewModel != null ? viewModel_SeriesViewModel.hashCode() : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding binding) {
    // 24, 79 and 53 are the layout's data binding variable ids for displayType, viewModel and onClick
    if (!binding.p0(24, displayType_RankingTab)) {
      throw new IllegalStateException("The attribute displayType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(79, viewModel_SeriesViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(53, onClickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, u_2 previousModel) {
    if (!(previousModel instanceof RankingSeriesModel)) {
      n1(binding);
      return;
    }
    RankingSeriesModel that = (RankingSeriesModel) previousModel;
    // Each value field is rewritten only when it differs by equals from the previous model's, so
    // an unchanged viewModel is not pushed again.
    if (displayType_RankingTab != null ? !displayType_RankingTab.equals(that.displayType_RankingTab) : that.displayType_RankingTab != null) {
      binding.p0(24, displayType_RankingTab);
    }
    if (viewModel_SeriesViewModel != null ? !viewModel_SeriesViewModel.equals(that.viewModel_SeriesViewModel) : that.viewModel_SeriesViewModel != null) {
      binding.p0(79, viewModel_SeriesViewModel);
    }
    // The listener is rewritten only on a set/unset flip. A new non-null listener over an old
    // non-null one writes nothing.
    if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
      binding.p0(53, onClickListener_OnClickListener);
    }
  }

  @Override
  public void Z0(j_2.a_2 holder) {
    super.Z0(holder);
    // The visibility state listener is called only when set, and only after super.Z0 returns.
    if (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null) {
      visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener.a(this, holder);
    }
  }

  @Override
  public RankingSeriesModel setDisplayType(RankingTab displayType) {
    T0();
    this.displayType_RankingTab = displayType;
    return this;
  }

  @Override
  public void u(j_2.a_2 object, int position) {
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The printed label is not the class name, and it shows the click listener as onClick.
    return "ItemRankingSeriesBindingModel_{"
        + "displayType=" + displayType_RankingTab
        + ", viewModel=" + viewModel_SeriesViewModel
        + ", onClick=" + onClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public RankingSeriesModel setOnClickListener(View.OnClickListener onClick) {
    T0();
    this.onClickListener_OnClickListener = onClick;
    return this;
  }

  @Override
  public RankingSeriesModel setViewModel(SeriesItemViewModel viewModel) {
    T0();
    this.viewModel_SeriesViewModel = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_ranking_series;
  }

  @Override
  public void v0(w_2 controller, j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RankingSeriesModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public RankingSeriesModel setText(CharSequence text) {
    super.P0(text);
    return this;
  }
}
