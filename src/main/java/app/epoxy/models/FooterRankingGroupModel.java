package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
 * Data binding model for R.layout.recycler_footer_ranking_group. The only binding variable it
 * writes is the click listener. Equality rests on superclass state plus which listeners are set.
 */
public class FooterRankingGroupModel
    extends j_2
    implements x_2<j_2.a_2>,
    GarteZaHeaderModelBuilder {
  private l0_2<FooterRankingGroupModel, j_2.a_2> modelBoundListener_epoxyGeneratedModelBoundListener;

  private p0_2<FooterRankingGroupModel, j_2.a_2> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private r0_2<FooterRankingGroupModel, j_2.a_2> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  private q0_2<FooterRankingGroupModel, j_2.a_2> unboundListener_epoxyGeneratedModelUnboundListener;

  private View.OnClickListener onClick_OnClickListener;

  @Override
  public void B0(p_2 holder) {
    super.B0(holder);
    C0(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterRankingGroupModel)) return false;
    if (!super.equals(o)) return false;
    FooterRankingGroupModel that = (FooterRankingGroupModel) o;
    // Listeners count only by whether they are set. Two models that hold different listener
    // instances are still equal, and hashCode below mirrors this with 1 or 0.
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
    // The click listener follows the same presence-only rule. Swapping one non-null listener for
    // another does not change equality.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31, and int overflow wraps. With only
    // onClick set, the result is super.hashCode() * 31^5 + 1, i.e. h * 28629151 + 1.
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding binding) {
    // 53 is the layout's data binding variable id for onClick
    if (!binding.p0(53, onClick_OnClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, u_2 previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is written
    // in full.
    if (!(previousModel instanceof FooterRankingGroupModel)) {
      n1(binding);
      return;
    }
    FooterRankingGroupModel that = (FooterRankingGroupModel) previousModel;
    // Variable 53 is rewritten only when the listener flips between set and unset, matching
    // equals. Replacing one non-null listener with another writes nothing here.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      binding.p0(53, onClick_OnClickListener);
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
    // The bound listener, when set, runs before a1 and receives this model, the holder and the
    // position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The printed label is not the class name, so log output shows
    // FooterRankingGroupBindingModel_.
    return "FooterRankingGroupBindingModel_{"
        + "onClick=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public FooterRankingGroupModel setOnClick(View.OnClickListener onClick) {
    // T0() runs before the field is written, and every setter in these models keeps that order.
    T0();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_footer_ranking_group;
  }

  @Override
  public void v0(w_2 controller, j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FooterRankingGroupModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public FooterRankingGroupModel setIdString(CharSequence id) {
    super.P0(id);
    return this;
  }

  @Override
  public FooterRankingGroupModel setSpanSizeOverride(u_2.b_2 spanSizeOverride) {
    super.Y0(spanSizeOverride);
    return this;
  }
}
