package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.UserProfileViewModel;

/**
 * Binds a UserProfileViewModel author into recycler_header_user_series.
 */
public class HeaderUserSeriesModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, HeaderUserSeriesModelBuilder {
  private com.airbnb.epoxy.l0_2<HeaderUserSeriesModel, com.airbnb.epoxy.j_2.a_2> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.p0_2<HeaderUserSeriesModel, com.airbnb.epoxy.j_2.a_2> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.r0_2<HeaderUserSeriesModel, com.airbnb.epoxy.j_2.a_2> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.q0_2<HeaderUserSeriesModel, com.airbnb.epoxy.j_2.a_2> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private UserProfileViewModel author;

  @Override
  public void B0(com.airbnb.epoxy.p_2 controller) {
    super.B0(controller);
    C0(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderUserSeriesModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderUserSeriesModel that = (HeaderUserSeriesModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // author counts only by null-ness, so headers for two different non-null authors are equal.
    if ((author == null) != (that.author == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: a super hash of 1, all listeners null and author set give 31^5 + 1 = 28629152.
    result = 31 * result + (author != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding dataBinding) {
    // author is bound under id 79, the same id the other models here use for viewModel. The error
    // text names viewModel as well.
    if (!dataBinding.setVariable(79, author)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding dataBinding, com.airbnb.epoxy.u_2 previousModel) {
    if (!(previousModel instanceof HeaderUserSeriesModel)) {
      n1(dataBinding);
      return;
    }
    // Only rebind the variable when it differs from the previous model
    HeaderUserSeriesModel that = (HeaderUserSeriesModel) previousModel;
    // A change from one non-null author to another is not rebound here.
    if ((author == null) != (that.author == null)) {
      dataBinding.setVariable(79, author);
    }
  }

  @Override
  public void Z0(com.airbnb.epoxy.j_2.a_2 object) {
    super.Z0(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
  }

  @Override
  public void u(com.airbnb.epoxy.j_2.a_2 object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "HeaderUserSeriesBindingModel_{"
        + "viewModel=" + author
        + "}" + super.toString();
  }

  @Override
  public HeaderUserSeriesModel setAuthor(UserProfileViewModel viewModel) {
    T0();
    this.author = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_header_user_series;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 epoxyModel, com.airbnb.epoxy.j_2.a_2 object,
      int adapterPosition) {
    a1("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public HeaderUserSeriesModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public HeaderUserSeriesModel setIdentifier(CharSequence id) {
    super.P0(id);
    return this;
  }

  @Override
  public HeaderUserSeriesModel setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 spanSizeOverride) {
    super.Y0(spanSizeOverride);
    return this;
  }
}
