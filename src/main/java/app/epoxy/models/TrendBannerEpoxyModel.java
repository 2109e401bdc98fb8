package app.epoxy.models;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

// @formatter:off
public class TrendBannerEpoxyModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2> {
  /**
   * None of the four listener fields has a setter in this class, and equals and hashCode look only
   * at whether each one is set.
   */
  private com.airbnb.epoxy.l0_2<TrendBannerEpoxyModel, com.airbnb.epoxy.j_2.a_2> boundListener;
  private com.airbnb.epoxy.p0_2<TrendBannerEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityChangedListener;
  private com.airbnb.epoxy.r0_2<TrendBannerEpoxyModel, com.airbnb.epoxy.j_2.a_2> unboundListener;
  private com.airbnb.epoxy.q0_2<TrendBannerEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityStateListener;
  private Uri imageUrl;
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
    if (!(o instanceof TrendBannerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TrendBannerEpoxyModel that = (TrendBannerEpoxyModel) o;
    // Listeners are compared only as null or non-null, so replacing one listener with another
    // leaves the two models equal.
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
    // imageUrl is compared by value with Uri.equals; two null URLs count as equal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, which keeps the hash consistent with equals
    // ignoring listener identity.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(
      androidx.databinding.ViewDataBinding binding) {
    // Each attribute goes in under a fixed number, and o1 must use the same one. A layout without
    // the variable ends in IllegalStateException naming the attribute.
    if (!binding.p0(35, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(53, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    // With no previous model of this type there is nothing to compare against, so every attribute
    // is bound in full.
    if (!(previousModel instanceof TrendBannerEpoxyModel)) {
      n1(binding);
      return;
    }
    TrendBannerEpoxyModel that = (TrendBannerEpoxyModel) previousModel;
    // Only attributes that differ from the previous model are passed in again.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.p0(35, imageUrl);
    }
    // onClick is passed in again only when it changes between null and non-null; one non-null
    // listener replacing another is not pushed here.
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
    // The bound listener runs before a1, which gets the message about the model changing during
    // the bind call.
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The label ItemTrendBannerBindingModel_ differs from the class name, so log output shows that
    // name.
    return "ItemTrendBannerBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  public TrendBannerEpoxyModel setImageUrl(Uri imageUrl) {
    // Each setter calls T0 before it writes the field and returns this so calls can be chained.
    T0();
    this.imageUrl = imageUrl;
    return this;
  }

  public TrendBannerEpoxyModel setOnClick(View.OnClickListener onClick) {
    T0();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_trend_banner;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 model,
      com.airbnb.epoxy.j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public TrendBannerEpoxyModel O0(long id) {
    super.O0(id);
    return this;
  }
  public TrendBannerEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.P0(sequence);
    return this;
  }
}
// @formatter:on
