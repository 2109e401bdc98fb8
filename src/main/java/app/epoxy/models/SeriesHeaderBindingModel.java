/*
 * Describes an Epoxy row that data-binds a SeriesViewModel into the recycler_item_series_header
 * layout as the variable viewModel. The view model is set through uiState, and the id and
 * span-size setters return this model for chaining. Unlike rows that compare their view model by
 * value, this model compares it only by whether it is null, in equals, in hashCode and in the
 * diffing bind. Swapping one non-null SeriesViewModel for another therefore does not count as a
 * change. The pre- and post-bind hooks check that the model was not altered after being added.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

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
import series.viewmodel.SeriesViewModel;

public class SeriesHeaderBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        ContentModelBuilder {
  /**
   * Listeners take part in equals and hashCode only by presence.
   */
  private OnModelBoundListener<SeriesHeaderBindingModel, DataBindingHolder> onBindListener;

  private OnModelUnboundListener<SeriesHeaderBindingModel, DataBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<SeriesHeaderBindingModel, DataBindingHolder> onVisibilityChangedListener;

  private OnModelVisibilityChangedListener<SeriesHeaderBindingModel, DataBindingHolder> onVisibilityStateChangedListener;

  private SeriesViewModel viewModel;

  /**
   * Registers the model, then lets the base class record its state for the bind-time checks.
   */
  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeriesHeaderBindingModel)) {
      return false;
    }
    // Base fields such as the id must match first.
    if (!super.equals(o)) {
      return false;
    }
    SeriesHeaderBindingModel that = (SeriesHeaderBindingModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    // Suppose the previous row held view model X and this one holds Y. Both are non-null, so this
    // check passes, and the models compare equal if everything else matches.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    // Adds 1 for any non-null view model regardless of its contents, in step with equals.
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A layout without a viewModel variable makes setVariable return false, and that becomes an
    // exception on the first full bind.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be diffed, so the view model is bound in full.
    if (!(previousModel instanceof SeriesHeaderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SeriesHeaderBindingModel that = ((SeriesHeaderBindingModel) previousModel);
    // Rebinds only when the view model switches between null and non-null. A different non-null
    // SeriesViewModel is not pushed here, so the binding keeps the earlier one.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      // The listener runs before validation, so a change it makes is caught at once.
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemSeriesHeaderBindingModel_{"
        + "viewModel="
        + viewModel
        + "}"
        + super.toString();
  }

  /**
   * Stores the argument in viewModel after onMutation, which lets the base class reject changes
   * once the model is added.
   */
  @Override
  public SeriesHeaderBindingModel uiState(SeriesViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when the caller sets none.
    return R.layout.recycler_item_series_header;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int adapterPosition) {
    // Fails if the state differs from what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public SeriesHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeriesHeaderBindingModel id(CharSequence key) {
    // The base class derives the long id from the key, so equal keys always give equal ids.
    super.id(key);
    return this;
  }

  @Override
  public SeriesHeaderBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Hands the callback to the base class for grid span sizing and returns this type so calls can
    // chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
