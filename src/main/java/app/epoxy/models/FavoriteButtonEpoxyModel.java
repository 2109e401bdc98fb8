package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

// @formatter:off
public class FavoriteButtonEpoxyModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, ClickableTextModelBuilder {
  /**
   * None of the four listener fields has a setter here; equals and hashCode count only whether
   * each one is set.
   */
  private com.airbnb.epoxy.l0_2<FavoriteButtonEpoxyModel, com.airbnb.epoxy.j_2.a_2> boundListener;
  private com.airbnb.epoxy.p0_2<FavoriteButtonEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityChangedListener;
  private com.airbnb.epoxy.r0_2<FavoriteButtonEpoxyModel, com.airbnb.epoxy.j_2.a_2> unboundListener;
  private com.airbnb.epoxy.q0_2<FavoriteButtonEpoxyModel, com.airbnb.epoxy.j_2.a_2> visibilityStateListener;
  /**
   * The field names differ from the setters: setOnClick fills favoriteButtonListener, setText
   * fills favoriteCount, and setEnabled fills isFavorited.
   */
  private View.OnClickListener favoriteButtonListener;
  private String favoriteCount;
  private Boolean isFavorited;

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
    if (!(o instanceof FavoriteButtonEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FavoriteButtonEpoxyModel that = (FavoriteButtonEpoxyModel) o;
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
    // The button listener is compared only as null or non-null, so swapping in another listener
    // leaves the models equal.
    if ((favoriteButtonListener == null) != (that.favoriteButtonListener == null)) {
      return false;
    }
    // favoriteCount uses String.equals and isFavorited uses Boolean.equals; null matches only
    // null.
    if (favoriteCount != null ? !favoriteCount.equals(that.favoriteCount) : that.favoriteCount != null) {
      return false;
    }
    if (isFavorited != null ? !isFavorited.equals(that.isFavorited) : that.isFavorited != null) {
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
    result = 31 * result + (favoriteButtonListener != null ? 1 : 0);
    result = 31 * result + (favoriteCount != null ? favoriteCount.hashCode() : 0);
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so all three
    // states hash differently.
    result = 31 * result + (isFavorited != null ? isFavorited.hashCode() : 0);
    return result;
  }

  @Override
  protected void n1(
      androidx.databinding.ViewDataBinding binding) {
    // Checks run in order, so the first missing layout variable throws and the later ones are
    // never tried. The numbers must match those in o1.
    if (!binding.p0(28, favoriteButtonListener)) {
      throw new IllegalStateException("The attribute favoriteButtonListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(29, favoriteCount)) {
      throw new IllegalStateException("The attribute favoriteCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.p0(40, isFavorited)) {
      throw new IllegalStateException("The attribute isFavorited was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    // A previous model of another type means nothing can be compared, so all three attributes are
    // bound.
    if (!(previousModel instanceof FavoriteButtonEpoxyModel)) {
      n1(binding);
      return;
    }
    FavoriteButtonEpoxyModel that = (FavoriteButtonEpoxyModel) previousModel;
    // The listener is passed in again only when it changes between null and non-null.
    if ((favoriteButtonListener == null) != (that.favoriteButtonListener == null)) {
      binding.p0(28, favoriteButtonListener);
    }
    // Count text and the favorited flag are passed in again whenever their values differ,
    // including a change to or from null.
    if (favoriteCount != null ? !favoriteCount.equals(that.favoriteCount) : that.favoriteCount != null) {
      binding.p0(29, favoriteCount);
    }
    if (isFavorited != null ? !isFavorited.equals(that.isFavorited) : that.isFavorited != null) {
      binding.p0(40, isFavorited);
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
  public FavoriteButtonEpoxyModel setOnClick(View.OnClickListener onClick) {
    T0();
    this.favoriteButtonListener = onClick;
    return this;
  }

  @Override
  public FavoriteButtonEpoxyModel setText(String text) {
    T0();
    this.favoriteCount = text;
    return this;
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
    // The label ItemViewerPageFavoriteBindingModel_ differs from the class name.
    return "ItemViewerPageFavoriteBindingModel_{"
        + "favoriteButtonListener=" + favoriteButtonListener
        + ", favoriteCount=" + favoriteCount
        + ", isFavorited=" + isFavorited
        + "}"
        + super.toString();
  }

  @Override
  public FavoriteButtonEpoxyModel setEnabled(Boolean enabled) {
    T0();
    this.isFavorited = enabled;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_viewer_page_favorite;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 model,
      com.airbnb.epoxy.j_2.a_2 holder, int position) {
    a1("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public FavoriteButtonEpoxyModel O0(long id) {
    super.O0(id);
    return this;
  }
  @Override
  public FavoriteButtonEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.P0(sequence);
    return this;
  }
  @Override
  public FavoriteButtonEpoxyModel setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 callback) {
    super.Y0(callback);
    return this;
  }
}
// @formatter:on
