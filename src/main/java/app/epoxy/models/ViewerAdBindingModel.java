/*
 * Describes an Epoxy row that data-binds an EpisodeViewerViewModel into the
 * recycler_item_viewer_ad layout as the variable viewModel. Callers fill it through the
 * ViewerAdModelBuilder setters, each returning this model, and then add it to an EpoxyController.
 * equals, hashCode and the diffing bind look only at whether the view model is null, not at its
 * contents. Swapping one non-null view model for another therefore neither marks the row as
 * changed nor rebinds it. Checks before and after binding confirm that the model was not altered
 * after being added.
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
import app.viewmodel2.EpisodeViewerViewModel;

public class ViewerAdBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        ViewerAdModelBuilder {
  /**
   * Listeners count in equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener<ViewerAdBindingModel, DataBindingHolder> onBindListener;

  private OnModelUnboundListener<ViewerAdBindingModel, DataBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<ViewerAdBindingModel, DataBindingHolder> onVisibilityChangedListener;

  private OnModelVisibilityChangedListener<ViewerAdBindingModel, DataBindingHolder> onVisibilityStateChangedListener;

  private EpisodeViewerViewModel viewModel;

  /**
   * Registers the model, then lets the base class record its state for the later bind checks.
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
    if (!(o instanceof ViewerAdBindingModel)) {
      return false;
    }
    // Base fields such as the id must match first.
    if (!super.equals(o)) {
      return false;
    }
    ViewerAdBindingModel that = (ViewerAdBindingModel) o;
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
    // With old view model X and new Y, both non-null, this test passes, so the two models can
    // compare equal even if X and Y differ.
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
    // Adds 1 for any non-null view model, matching equals.
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // If the layout lacks a viewModel variable, setVariable returns false and the first full bind
    // throws.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type, the view model is bound in full.
    if (!(previousModel instanceof ViewerAdBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ViewerAdBindingModel that = ((ViewerAdBindingModel) previousModel);
    // Only a switch between null and non-null rebinds. Otherwise the binding keeps the view model
    // it already holds.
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
    return "ItemViewerAdBindingModel_{"
        + "viewModel="
        + viewModel
        + "}"
        + super.toString();
  }

  @Override
  public ViewerAdBindingModel setViewModel(EpisodeViewerViewModel viewModel) {
    // onMutation runs first so the base class can reject changes to a model already added.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when the caller sets none.
    return R.layout.recycler_item_viewer_ad;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int adapterPosition) {
    // Fails if the state differs from what addTo recorded, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public ViewerAdBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewerAdBindingModel setIdString(CharSequence key) {
    // The base class derives the long id from the key, so equal keys always give equal ids.
    super.id(key);
    return this;
  }

  @Override
  public ViewerAdBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards the callback to the base spanSizeOverride for grid span sizing, returning this type
    // so calls chain.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
