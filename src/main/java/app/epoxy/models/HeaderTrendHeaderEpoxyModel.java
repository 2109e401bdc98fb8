/*
 * Holds the state of one header row and binds it into a data-binding layout: two drawable resource
 * ids, a filter click listener and a TrendViewModel. Each setter calls onMutation and returns the
 * model for chaining. The library calls handlePreBind, a setDataBindingVariables overload and
 * handlePostBind in that order, and calls unbind on recycle. equals and hashCode compare the two
 * ints by value, but compare the listener and view model only by whether they are null, and the
 * partial bind follows the same rule. Once both models hold a listener and a view model, only the
 * resource ids decide what the partial bind sets again.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TrendViewModel;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

// @formatter:off
public class HeaderTrendHeaderEpoxyModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HeaderTrendHeaderModelBuilder {
  /**
   * Called in handlePostBind with the model, holder and position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Called in unbind after the superclass has run.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Drawable resource id. It is 0 until setTitleDrawableRes is called, and it is compared and
   * hashed as the raw int.
   */
  private int titleDrawableRes;
  /**
   * Same handling as titleDrawableRes: 0 by default, compared and hashed by value.
   */
  private int displayModeButtonDrawableRes;
  /**
   * Holds the WrappedEpoxyModelClickListener built in setOnFilterClicked, not the listener the
   * caller passed.
   */
  private View.OnClickListener onFilterClicked;
  private TrendViewModel viewModel;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // super.addTo adds the model to the controller, and addWithDebugValidation records the state
    // that the later pre-bind and post-bind checks compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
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
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Example: titleDrawableRes changing from one resource id to another makes the models unequal
    // even when every other field matches.
    if (titleDrawableRes != that.titleDrawableRes) {
      return false;
    }
    if (displayModeButtonDrawableRes != that.displayModeButtonDrawableRes) {
      return false;
    }
    // onFilterClicked and viewModel are compared only as null or non-null. A different
    // TrendViewModel instance leaves the models equal, and the partial setDataBindingVariables does not pass it in again.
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
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + titleDrawableRes;
    result = 31 * result + displayModeButtonDrawableRes;
    result = 31 * result + (onFilterClicked != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(
      androidx.databinding.ViewDataBinding binding) {
    // Checks run in this order, and the first missing layout variable throws before the rest are
    // tried. The numbers must match those in the partial setDataBindingVariables.
    if (!binding.setVariable(BR.titleDrawableRes, titleDrawableRes)) {
      throw new IllegalStateException("The attribute titleDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.displayModeButtonDrawableRes, displayModeButtonDrawableRes)) {
      throw new IllegalStateException("The attribute displayModeButtonDrawableRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onFilterClicked, onFilterClicked)) {
      throw new IllegalStateException("The attribute onFilterClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof HeaderTrendHeaderEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderTrendHeaderEpoxyModel that = (HeaderTrendHeaderEpoxyModel) previousModel;
    // Example: if both models hold different non-null TrendViewModels and only
    // displayModeButtonDrawableRes changed, only BR.displayModeButtonDrawableRes is set and
    // BR.viewModel is left untouched.
    if (titleDrawableRes != that.titleDrawableRes) {
      binding.setVariable(BR.titleDrawableRes, titleDrawableRes);
    }
    if (displayModeButtonDrawableRes != that.displayModeButtonDrawableRes) {
      binding.setVariable(BR.displayModeButtonDrawableRes, displayModeButtonDrawableRes);
    }
    // Only a switch between null and non-null reaches the binding here. A new wrapper object
    // replacing an old one does not.
    if ((onFilterClicked == null) != (that.onFilterClicked == null)) {
      binding.setVariable(BR.onFilterClicked, onFilterClicked);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds first, and then the unbound listener, if set, is told with the same
    // holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes a hashed field
    // fails that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists this model's four fields, then appends the superclass text.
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
      com.airbnb.epoxy.OnModelClickListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onFilterClicked) {
    // Runs before the field changes, so a rejected mutation leaves the old listener in place.
    onMutation();
    // null clears the listener. Otherwise the typed listener is wrapped in a new WrappedEpoxyModelClickListener, which the
    // field type requires to be a View.OnClickListener, so each call stores a new object.
    if (onFilterClicked == null) {
      this.onFilterClicked = null;
    } else {
      this.onFilterClicked = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<HeaderTrendHeaderEpoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>(onFilterClicked);
    }
    return this;
  }

  @Override
  public HeaderTrendHeaderEpoxyModel setTitleDrawableRes(int titleDrawableRes) {
    // The int is stored unchecked, and 0 is accepted and bound like any other value.
    onMutation();
    this.titleDrawableRes = titleDrawableRes;
    return this;
  }

  @Override
  public HeaderTrendHeaderEpoxyModel setViewModel(TrendViewModel viewModel) {
    // Only whether a view model is present affects equals and hashCode, so replacing one instance
    // with another does not count as a change.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare titleDrawableRes, displayModeButtonDrawableRes, onFilterClicked and
    // viewModel variables, or the full bind throws.
    return R.layout.recycler_header_trend_header;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder model,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public HeaderTrendHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setStringId(java.lang.CharSequence sequence) {
    super.id(sequence);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }
  @Override
  public HeaderTrendHeaderEpoxyModel setDisplayModeButtonDrawableRes(int displayModeButtonDrawableRes) {
    onMutation();
    this.displayModeButtonDrawableRes = displayModeButtonDrawableRes;
    return this;
  }
}
// @formatter:on
