/*
 * Holds the state of one list row (a favorite button listener, a favorite count string and a
 * favorited flag) and pushes it into a data-binding layout. Each setter calls onMutation before
 * recording its value, and addTo registers the model with a controller. The library then calls
 * handlePreBind, one of the setDataBindingVariables overloads and handlePostBind in that order,
 * and calls unbind when the view is recycled. equals and hashCode decide what counts as a change:
 * listeners are compared only as present or absent, while the count and flag are compared by
 * value. The partial bind applies the same rule when choosing which variables to set again.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

// @formatter:off
public class FavoriteButtonEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ClickableTextModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position, before the
   * state check runs.
   */
  private com.airbnb.epoxy.OnModelBoundListener<FavoriteButtonEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<FavoriteButtonEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<FavoriteButtonEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<FavoriteButtonEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Passed to the layout as BR.favoriteButtonListener. equals and hashCode look only at whether it
   * is null, so swapping one non-null listener for another leaves the model equal.
   */
  private View.OnClickListener favoriteButtonListener;
  private String favoriteCount;
  /**
   * A Boolean, so null is a third state next to true and false. null and false compare unequal,
   * and in hashCode null adds 0 while FALSE adds 1237 and TRUE adds 1231.
   */
  private Boolean isFavorited;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // super.addTo adds the model to the controller. addWithDebugValidation then records the state
    // that the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * Checks identity, then type, then the superclass fields, then each field in declaration order,
   * and returns false at the first difference.
   */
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
    // Listeners count only by presence. A model with a bound listener never equals one without,
    // but any two non-null listeners match.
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
    if ((favoriteButtonListener == null) != (that.favoriteButtonListener == null)) {
      return false;
    }
    // Null-safe compare: null matches only null, and otherwise String.equals decides.
    if (favoriteCount != null ? !favoriteCount.equals(that.favoriteCount) : that.favoriteCount != null) {
      return false;
    }
    if (isFavorited != null ? !isFavorited.equals(that.isFavorited) : that.isFavorited != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in each field with the 31 multiplier, in the same order as equals, so equal models hash
   * alike. Example: with superclass hash h, only the button listener set and every other field
   * null, the result is (h*31^5 + 1)*31^2, wrapping silently on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (favoriteButtonListener != null ? 1 : 0);
    result = 31 * result + (favoriteCount != null ? favoriteCount.hashCode() : 0);
    result = 31 * result + (isFavorited != null ? isFavorited.hashCode() : 0);
    return result;
  }

  /**
   * Used when there is no earlier model of this class to compare against, so all three variables
   * are set. setVariable returns false when the layout has no variable with that id, and that
   * becomes an IllegalStateException naming the attribute.
   */
  @Override
  protected void setDataBindingVariables(
      androidx.databinding.ViewDataBinding binding) {
    // Checks run in order, so the first missing layout variable throws and the later ones are
    // never tried. The numbers must match those in the partial setDataBindingVariables.
    if (!binding.setVariable(BR.favoriteButtonListener, favoriteButtonListener)) {
      throw new IllegalStateException("The attribute favoriteButtonListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.favoriteCount, favoriteCount)) {
      throw new IllegalStateException("The attribute favoriteCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isFavorited, isFavorited)) {
      throw new IllegalStateException("The attribute isFavorited was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinds a view that last showed previousModel. A null previousModel or one of another class
   * falls back to the full bind. Otherwise only the fields that differ under the equals rules are
   * set again.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof FavoriteButtonEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FavoriteButtonEpoxyModel that = (FavoriteButtonEpoxyModel) previousModel;
    // A new non-null listener replacing an old non-null one is not passed to the layout here; only
    // a switch between null and non-null is.
    if ((favoriteButtonListener == null) != (that.favoriteButtonListener == null)) {
      binding.setVariable(BR.favoriteButtonListener, favoriteButtonListener);
    }
    // Example: the count changing from "3" to "4" sets only BR.favoriteCount, and the listener and
    // flag stay as the view already has them.
    if (favoriteCount != null ? !favoriteCount.equals(that.favoriteCount) : that.favoriteCount != null) {
      binding.setVariable(BR.favoriteCount, favoriteCount);
    }
    if (isFavorited != null ? !isFavorited.equals(that.isFavorited) : that.isFavorited != null) {
      binding.setVariable(BR.isFavorited, isFavorited);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds first, and the unbound listener, if any, is told afterwards with the
    // same holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public FavoriteButtonEpoxyModel setFavoriteButtonListener(View.OnClickListener favoriteButtonListener) {
    // onMutation runs before the field is written, so a change made after the model was added can
    // be caught before any state changes.
    onMutation();
    this.favoriteButtonListener = favoriteButtonListener;
    return this;
  }

  @Override
  public FavoriteButtonEpoxyModel setFavoriteCount(String favoriteCount) {
    onMutation();
    this.favoriteCount = favoriteCount;
    return this;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // The label and this model's fields come first, followed by the superclass text.
    return "ItemViewerPageFavoriteBindingModel_{"
        + "favoriteButtonListener=" + favoriteButtonListener
        + ", favoriteCount=" + favoriteCount
        + ", isFavorited=" + isFavorited
        + "}"
        + super.toString();
  }

  @Override
  public FavoriteButtonEpoxyModel setIsFavorited(Boolean isFavorited) {
    onMutation();
    this.isFavorited = isFavorited;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare favoriteButtonListener, favoriteCount and isFavorited variables, or
    // the full bind throws.
    return R.layout.recycler_item_viewer_page_favorite;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder model,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public FavoriteButtonEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public FavoriteButtonEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.id(sequence);
    return this;
  }
  @Override
  public FavoriteButtonEpoxyModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
}
// @formatter:on
