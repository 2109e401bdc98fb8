package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.RankState;

// @formatter:off
public class SeasonRankingSeriesEpoxyModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, SeasonRankingModelBuilder {
  /**
   * None of the four listener fields has a setter here; equals and hashCode count only whether
   * each one is set.
   */
  private com.airbnb.epoxy.l0_2<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.j_2.a_2> boundListener;
  private com.airbnb.epoxy.p0_2<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityChangedListener;
  private com.airbnb.epoxy.r0_2<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.j_2.a_2> unboundListener;
  private com.airbnb.epoxy.q0_2<SeasonRankingSeriesEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityStateListener;
  /**
   * viewModel holds a RankState.HasSeries and is filled by setRankingItem, not by a setter named
   * after the field.
   */
  private RankState.HasSeries viewModel;
  private View.OnClickListener onClick;

  @Override
  public void B0(com.airbnb.epoxy.p_2 holder) {
    super.B0(holder);
    C0(holder);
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
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    // viewModel is compared with its own equals. A ranking item equal to the previous one is
    // therefore not passed in again by o1.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // onClick is compared only as null or non-null, so a different listener leaves the models
    // equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    // viewModel adds its own hash, while onClick adds only 1 or 0, matching how equals treats each
    // field.
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(
      androidx.databinding.ViewDataBinding binding) {
    // 79 and 53 are the same numbers other models use for viewModel and onClick. The same numbers
    // must appear in o1.
    if (!binding.p0(79, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(53, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    // With no previous model of this type, both attributes are bound in full.
    if (!(previousModel instanceof SeasonRankingSeriesEpoxyModel)) {
      n1(binding);
      return;
    }
    SeasonRankingSeriesEpoxyModel that = (SeasonRankingSeriesEpoxyModel) previousModel;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.p0(79, viewModel);
    }
    // onClick is passed in again only when it changes between null and non-null.
    if ((onClick == null) != (that.onClick == null)) {
      binding.p0(53, onClick);
    }
  }

  @Override
  public void Z0(com.airbnb.epoxy.j_2.a_2 holder) {
    super.Z0(holder);
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, holder);
    }
  }

  @Override
  public void u(com.airbnb.epoxy.j_2.a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The label ItemSeasonRankingSeriesBindingModel_ differs from the class name.
    return "ItemSeasonRankingSeriesBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public SeasonRankingSeriesEpoxyModel setOnClick(View.OnClickListener onClick) {
    T0();
    this.onClick = onClick;
    return this;
  }

  @Override
  public SeasonRankingSeriesEpoxyModel setRankingItem(RankState.HasSeries viewModel) {
    T0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_season_ranking_series;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 model,
      com.airbnb.epoxy.j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public SeasonRankingSeriesEpoxyModel O0(long id) {
    super.O0(id);
    return this;
  }
  @Override
  public SeasonRankingSeriesEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.P0(sequence);
    return this;
  }
}
// @formatter:on
