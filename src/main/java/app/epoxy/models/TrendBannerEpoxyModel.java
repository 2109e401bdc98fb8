/*
 * Holds one banner row (an image Uri and a click listener) and binds it into a data-binding
 * layout. It implements no builder interface, so setImageUrl, setOnClick and setStringId are its
 * own public methods. Equality compares the Uri by value and the listener only by presence, and
 * the partial bind sets again only what differs under that rule. The library calls handlePreBind,
 * a setDataBindingVariables overload and handlePostBind in that order, and calls unbind on
 * recycle.
 */
package app.epoxy.models;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

// @formatter:off
public class TrendBannerEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called in handlePostBind with the model, holder and position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<TrendBannerEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Called in unbind after the superclass has run.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<TrendBannerEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TrendBannerEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TrendBannerEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Compared with Uri.equals and hashed with Uri.hashCode. null matches only null and hashes as 0.
   */
  private Uri imageUrl;
  /**
   * Passed to the layout as BR.onClick. Only its presence counts in equals and hashCode.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // super.addTo adds the model to the controller, and addWithDebugValidation records the state
    // the later checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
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
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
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
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(
      androidx.databinding.ViewDataBinding binding) {
    // Each attribute goes in under a fixed number, and the partial setDataBindingVariables must use the same one. A layout without
    // the variable ends in IllegalStateException naming the attribute.
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof TrendBannerEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TrendBannerEpoxyModel that = (TrendBannerEpoxyModel) previousModel;
    // Example: a new banner Uri with the same listener presence sets only BR.imageUrl.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(BR.imageUrl, imageUrl);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds first, and the unbound listener, if set, is told afterwards with the
    // same holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded, which gets the message about the model changing during
    // the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists both fields, then appends the superclass text.
    return "ItemTrendBannerBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  /**
   * Accepts null. A null Uri equals only another null and adds 0 to the hash.
   */
  public TrendBannerEpoxyModel setImageUrl(Uri imageUrl) {
    // Each setter calls onMutation before it writes the field and returns this so calls can be chained.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Replacing one non-null listener with another leaves the model equal, so the partial bind does
   * not push the new one.
   */
  public TrendBannerEpoxyModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare imageUrl and onClick variables, or the full bind throws.
    return R.layout.recycler_item_trend_banner;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder model,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public TrendBannerEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
  /**
   * Passes the CharSequence to the superclass's id(CharSequence) and returns this for chaining.
   */
  public TrendBannerEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.id(sequence);
    return this;
  }
}
// @formatter:on
