/*
 * Describes one Epoxy row that data-binds a BrowseSeriesItemViewModel and a click listener into
 * the recycler_item_browse_series layout, where the listener fills the variable onClick. Values
 * come in through the BrowseSeriesModelBuilder setters or through the aliases at the end, which
 * delegate to them; each setter calls onMutation before writing. Once the model is added to an
 * EpoxyController, equals and hashCode decide whether Epoxy rebinds it. The two-argument
 * setDataBindingVariables then pushes only variables that differ from the previously bound model.
 * A bound listener, if set, runs after each bind and before the check that the model is unchanged.
 */
package app.epoxy.models;

import android.view.View;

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
import com.galletia.rookie.feature.search.BrowseSeriesItemViewModel;

public class BrowseSeriesBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,
        BrowseSeriesModelBuilder {
  /**
   * Set through onBindListener and called after each bind with this model, the holder and the
   * adapter position.
   */
  private OnModelBoundListener<BrowseSeriesBindingModel, DataBindingHolder> onBindListener;

  private OnModelUnboundListener<BrowseSeriesBindingModel, DataBindingHolder> onUnboundListener;

  /**
   * These listeners, like the others, enter equals and hashCode only by whether they are null.
   */
  private OnModelVisibilityStateChangedListener<BrowseSeriesBindingModel, DataBindingHolder> onVisibilityChangedListener;

  private OnModelVisibilityChangedListener<BrowseSeriesBindingModel, DataBindingHolder> onVisibilityStateChangedListener;

  /**
   * Compared with its own equals, so a view model with different content makes the row differ.
   */
  private BrowseSeriesItemViewModel viewModel;

  private View.OnClickListener onClickListener;

  /**
   * Registers with the controller, then lets the base class record the state that the pre- and
   * post-bind checks compare against.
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
    if (!(o instanceof BrowseSeriesBindingModel)) {
      return false;
    }
    // Base fields such as the id must match before this class compares its own fields.
    if (!super.equals(o)) {
      return false;
    }
    BrowseSeriesBindingModel that = (BrowseSeriesBindingModel) o;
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
    // A null view model equals only another null; otherwise the view model's equals decides.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 and the view model adds its own hash, mirroring what equals compares.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The listener goes to the layout variable named onClick, not onClickListener, so a layout
    // lacking onClick makes the first full bind throw.
    if (!binding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be diffed, so every variable is bound.
    if (!(previousModel instanceof BrowseSeriesBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BrowseSeriesBindingModel that = ((BrowseSeriesBindingModel) previousModel);
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    // Rebinds only on a null to non-null change or the reverse. With old listener A and new
    // listener B, the test is false and the binding keeps A.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClick, onClickListener);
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
    // The listener runs before validation, so a change it makes to the model is reported straight
    // away.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemBrowseSeriesBindingModel_{"
        + "viewModel="
        + viewModel
        + ", onClick="
        + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * A non-null listener changes equals and hashCode, so onMutation must run first to let the base
   * class reject edits after adding.
   */
  @Override
  public BrowseSeriesBindingModel onBindListener(
      OnModelBoundListener<BrowseSeriesBindingModel, DataBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public BrowseSeriesBindingModel setOnClickListener(View.OnClickListener onClick) {
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  @Override
  public BrowseSeriesBindingModel setViewModel(BrowseSeriesItemViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when the caller gives none.
    return R.layout.recycler_item_browse_series;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, DataBindingHolder holder, int adapterPosition) {
    // Fails if the model changed since addTo recorded it, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public BrowseSeriesBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrowseSeriesBindingModel setIdString(CharSequence key) {
    // Passes the key to the base id(CharSequence), which derives the long id from it, so equal
    // keys always give equal ids.
    super.id(key);
    return this;
  }

  // The builder-style names SearchFragment chains.
  public BrowseSeriesBindingModel idString(CharSequence key) {
    // Delegates to setIdString, so the id rules and the onMutation behaviour stay in one place.
    return setIdString(key);
  }

  /**
   * Delegates to setViewModel, keeping its onMutation guard.
   */
  public BrowseSeriesBindingModel viewModel(BrowseSeriesItemViewModel viewModel) {
    return setViewModel(viewModel);
  }

  /**
   * Delegates to setOnClickListener, keeping its onMutation guard.
   */
  public BrowseSeriesBindingModel onClickListener(View.OnClickListener onClick) {
    return setOnClickListener(onClick);
  }
}
