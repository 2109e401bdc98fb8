/*
 * Epoxy data-binding model for a row inflated from recycler_item_series_author_profile, binding a
 * SeriesItemViewModel and a click listener into the layout variables viewModel and onUserClick.
 * Callers set both through the chained viewModel and onClick setters before the model is added.
 * addTo then records its state, and the pre- and post-bind hooks check that nothing changed since.
 * Equality, hashing and partial rebinding compare these fields only by null-ness, never by value.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ItemSeriesAuthorProfileBindingModel extends DataBindingEpoxyModel
    implements ItemSeriesItemModelBuilder,
        GeneratedModel<DataBindingHolder> {
  private OnModelBoundListener<ItemSeriesAuthorProfileBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<ItemSeriesAuthorProfileBindingModel, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ItemSeriesAuthorProfileBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ItemSeriesAuthorProfileBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Bound to the layout variable viewModel; set through viewModel(...).
   */
  private SeriesItemViewModel viewModel;
  /**
   * Bound to the layout variable onUserClick; set through onClick(...), whose name differs from
   * the field.
   */
  private View.OnClickListener onUserClick;

  public ItemSeriesAuthorProfileBindingModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemSeriesAuthorProfileBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemSeriesAuthorProfileBindingModel that = (ItemSeriesAuthorProfileBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Only null-ness is compared, so two models with different non-null view models are equal and
    // the differ sees no change.
    if ((viewModel == null) != (that.viewModel == null)) return false;
    if ((onUserClick == null) != (that.onUserClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a zero super hash and only viewModel set, the last two steps give 1 and then 31, so the
    // result is 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (onUserClick != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * setVariable returns false when the layout declares no such variable. That case is turned into
   * an exception naming the attribute rather than leaving a silently blank row.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Raw data binding variable ids of the layout
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onUserClick, onUserClick)) {
      throw new IllegalStateException("The attribute onUserClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any previous model of another type, including null, falls through to the full bind.
    if (!(previousModel instanceof ItemSeriesAuthorProfileBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemSeriesAuthorProfileBindingModel that = (ItemSeriesAuthorProfileBindingModel) previousModel;
    // Pushed only when null-ness flipped. Going from null to a view model is rebound, but one
    // non-null view model replacing another is not pushed here.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    // The click listener follows the same null-ness rule.
    if ((onUserClick == null) != (that.onUserClick == null)) {
      binding.setVariable(BR.onUserClick, onUserClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs first and the check after it, so a bound listener that mutates the model
    // fails validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemSeriesAuthorProfileBindingModel_{"
        + "viewModel=" + viewModel
        + ", onUserClick=" + onUserClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_item_series_author_profile;
  }

  @Override
  public ItemSeriesAuthorProfileBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSeriesAuthorProfileBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public ItemSeriesAuthorProfileBindingModel onClick(View.OnClickListener onUserClick) {
    // onMutation lets Epoxy reject the change when the model was already added and validation is
    // on; it comes before the assignment so the field is not touched in that case.
    onMutation();
    this.onUserClick = onUserClick;
    return this;
  }

  @Override
  public ItemSeriesAuthorProfileBindingModel viewModel(SeriesItemViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public ItemSeriesAuthorProfileBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
