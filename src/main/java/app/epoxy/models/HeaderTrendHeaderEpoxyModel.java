package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TrendViewModel;

import com.galletia.rookie.R;

// @formatter:off
public class HeaderTrendHeaderEpoxyModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, HeaderTrendHeaderModelBuilder {
  /**
   * None of the four listener fields has a setter in this class; only whether each is set counts
   * in equals and hashCode.
   */
  private com.airbnb.epoxy.l0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> boundListener;
  private com.airbnb.epoxy.p0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityChangedListener;
  private com.airbnb.epoxy.r0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> unboundListener;
  private com.airbnb.epoxy.q0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityStateListener;
  /**
   * The two int resource fields are compared and hashed by value, unlike the listener and view
   * model fields.
   */
  private int titleDrawableRes;
  private int displayModeButtonDrawableRes;
  private View.OnClickListener onFilterClicked;
  private TrendViewModel viewModel;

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
    if (!(o instanceof HeaderTrendHeaderEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderTrendHeaderEpoxyModel that = (HeaderTrendHeaderEpoxyModel) o;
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
    if (titleDrawableRes != that.titleDrawableRes) {
      return false;
    }
    if (displayModeButtonDrawableRes != that.displayModeButtonDrawableRes) {
      return false;
    }
    // onFilterClicked and viewModel are compared only as null or non-null. A different
    // TrendViewModel instance leaves the models equal, and o1 does not pass it in again.
    if ((onFilterClicked == null) != (that.onFilterClicked == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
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
    // Int fields are added directly; with result 2 and titleDrawableRes 5 this gives 31 * 2 + 5 =
    // 67. Overflow wraps as normal int arithmetic.
    result = 31 * result + titleDrawableRes;
    result = 31 * result + displayModeButtonDrawableRes;
    result = 31 * result + (onFilterClicked != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(
      androidx.databinding.ViewDataBinding binding) {
    // Checks run in this order, and the first missing layout variable throws before the rest are
    // tried. The numbers must match those in o1.
    if (!binding.p0(76, titleDrawableRes)) {
      throw new IllegalStateException("The attribute titleDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(23, displayModeButtonDrawableRes)) {
      throw new IllegalStateException("The attribute displayModeButtonDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(57, onFilterClicked)) {
      throw new IllegalStateException("The attribute onFilterClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(79, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    // With no previous model of this type, all four attributes are bound in full.
    if (!(previousModel instanceof HeaderTrendHeaderEpoxyModel)) {
      n1(binding);
      return;
    }
    HeaderTrendHeaderEpoxyModel that = (HeaderTrendHeaderEpoxyModel) previousModel;
    // A resource value is passed in again only when its int differs from the previous model's.
    if (titleDrawableRes != that.titleDrawableRes) {
      binding.p0(76, titleDrawableRes);
    }
    if (displayModeButtonDrawableRes != that.displayModeButtonDrawableRes) {
      binding.p0(23, displayModeButtonDrawableRes);
    }
    if ((onFilterClicked == null) != (that.onFilterClicked == null)) {
      binding.p0(57, onFilterClicked);
    }
    // A viewModel that stays non-null is not passed in again, even if it is a different instance.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.p0(79, viewModel);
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
    // The label HeaderTrendHeaderBindingModel_ differs from the class name.
    return "HeaderTrendHeaderBindingModel_{"
        + "titleDrawableRes=" + titleDrawableRes
        + ", displayModeButtonDrawableRes=" + displayModeButtonDrawableRes
        + ", onFilterClicked=" + onFilterClicked
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  public HeaderTrendHeaderEpoxyModel setOnFilterClicked(
      com.airbnb.epoxy.n0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2> onFilterClicked) {
    T0();
    // null clears the listener. Otherwise the typed listener is wrapped in a new x0_2, which the
    // field type requires to be a View.OnClickListener, so each call stores a new object.
    if (onFilterClicked == null) {
      this.onFilterClicked = null;
    } else {
      this.onFilterClicked = new com.airbnb.epoxy.x0_2<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.j_2.a_2>(onFilterClicked);
    }
    return this;
  }

  @Override
  public HeaderTrendHeaderEpoxyModel setTitleDrawableRes(int titleDrawableRes) {
    T0();
    this.titleDrawableRes = titleDrawableRes;
    return this;
  }

  @Override
  public HeaderTrendHeaderEpoxyModel setViewModel(TrendViewModel viewModel) {
    T0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_header_trend_header;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 model,
      com.airbnb.epoxy.j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public HeaderTrendHeaderEpoxyModel O0(long id) {
    super.O0(id);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.P0(sequence);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 callback) {
    super.Y0(callback);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setDisplayModeButtonDrawableRes(int displayModeButtonDrawableRes) {
    T0();
    this.displayModeButtonDrawableRes = displayModeButtonDrawableRes;
    return this;
  }
}
// @formatter:on
