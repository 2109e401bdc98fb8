package app.epoxy.models;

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
 * Data binding model for R.layout.recycler_item_viewer_episode_comment_precaution. It writes no
 * binding variables, so equality rests on superclass state plus which of the four listeners are
 * set.
 */
public class CommentPrecautionModel
    extends j_2
    implements x_2<j_2.a_2>,
    FooterPagingProgressModelBuilder {
  private l0_2<CommentPrecautionModel, j_2.a_2> modelBoundListener_epoxyGeneratedModelBoundListener;

  private p0_2<CommentPrecautionModel, j_2.a_2> visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener;

  private r0_2<CommentPrecautionModel, j_2.a_2> visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener;

  private q0_2<CommentPrecautionModel, j_2.a_2> unboundListener_epoxyGeneratedModelUnboundListener;

  @Override
  public void B0(p_2 holder) {
    super.B0(holder);
    C0(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommentPrecautionModel)) return false;
    if (!super.equals(o)) return false;
    CommentPrecautionModel that = (CommentPrecautionModel) o;
    // Listener presence only, as in the other models. Equal models may hold different listener
    // instances.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with only the bound listener set, the result is super.hashCode() * 31^4 +
    // 31^3, i.e. h * 923521 + 29791, wrapping on int overflow.
    result = 31 * result + (modelBoundListener_epoxyGeneratedModelBoundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModelUnboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding binding) {
  }

  @Override
  protected void o1(ViewDataBinding binding, u_2 previousModel) {
    // Another model type falls back to the full bind, which writes nothing. A same-type previous
    // model likewise writes nothing.
    if (!(previousModel instanceof CommentPrecautionModel)) {
      n1(binding);
      return;
    }
    CommentPrecautionModel that = (CommentPrecautionModel) previousModel;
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
    // The bound listener, when set, runs before a1 with this model, the holder and the position.
    if (modelBoundListener_epoxyGeneratedModelBoundListener != null) {
      modelBoundListener_epoxyGeneratedModelBoundListener.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The printed label is not the class name.
    return "ItemViewerGarteZaPrecautionBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_viewer_episode_comment_precaution;
  }

  @Override
  public void v0(w_2 controller, j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CommentPrecautionModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public CommentPrecautionModel setIdString(CharSequence id) {
    super.P0(id);
    return this;
  }

  @Override
  public CommentPrecautionModel setSpanSizeOverride(u_2.b_2 spanSizeOverride) {
    super.Y0(spanSizeOverride);
    return this;
  }
}
