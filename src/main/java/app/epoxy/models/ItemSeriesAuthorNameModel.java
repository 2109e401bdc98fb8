/*
 * Epoxy row model that binds a SeriesItemViewModel and a click listener into
 * recycler_item_series_author_name through the variables viewModel and onClick. It serves as a
 * ClickableItemModelBuilder, whose chained setters here return this model. addTo records the
 * model's hashCode, and handlePreBind and handlePostBind compare against it to catch changes made
 * after adding. equals and hashCode count the listeners, viewModel and onClick only by whether
 * each is set. The partial rebind uses the same test to decide which variables to write.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.follow.SeriesItemViewModel;

public class ItemSeriesAuthorNameModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ClickableItemModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<ItemSeriesAuthorNameModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemSeriesAuthorNameModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemSeriesAuthorNameModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemSeriesAuthorNameModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the layout as onClick and compared only by presence, so a new listener instance on
   * each build does not make the model unequal.
   */
  private View.OnClickListener onClick;

  /**
   * Bound as viewModel; equality, hashing and the partial rebind check only whether it is null.
   */
  private SeriesItemViewModel viewModel;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records hashCode at add time for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemSeriesAuthorNameModel)) {
      return false;
    }
    // The base EpoxyModel comparison must pass before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    ItemSeriesAuthorNameModel that = (ItemSeriesAuthorNameModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // viewModel and onClick, like the listeners above, matter only as set or unset: two models
    // with different non-null view models compare equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each presence flag adds 0 or 1 after a multiply by 31. With only viewModel and onClick set,
    // the result is 31^6 times the base hash plus 31 plus 1, that is plus 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no such variable, and the model turns that
    // into an IllegalStateException naming the attribute. viewModel is written before onClick.
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Checked on its own, so the exception names onClick when only that variable is missing from
    // the layout.
    if (!dataBinding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets a full bind through the full setDataBindingVariables.
    if (!(previousModel instanceof ItemSeriesAuthorNameModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only rebind the variables that differ from the previous model
    ItemSeriesAuthorNameModel that = (ItemSeriesAuthorNameModel) previousModel;
    // Written only when one model has viewModel null and the other does not, matching the presence
    // test in equals.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
    // onClick follows the same rule, independently of viewModel.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    // Runs after super.unbind, and only when an unbound listener was set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before validateStateHasNotChangedSinceAdded receives the message about changes during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Can throw under debug validation when hashCode differs from the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemSeriesAuthorNameBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClick=" + onClick
        + "}" + super.toString();
  }

  @Override
  public ItemSeriesAuthorNameModel onClick(View.OnClickListener onClick) {
    // onMutation runs before the field is written, as in every setter here.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel viewModel(SeriesItemViewModel viewModel) {
    onMutation();
    // Replacing the view model with another non-null one leaves hashCode unchanged, because only
    // presence is hashed.
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare both viewModel and onClick variables, or the full bind throws.
    return R.layout.recycler_item_series_author_name;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int adapterPosition) {
    // Detects changes between addTo and the bind by comparing the current hashCode with the
    // recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public ItemSeriesAuthorNameModel id(long id) {
    // Only narrows the return type so chains stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel id(CharSequence id) {
    // Forwarded to EpoxyModel, which derives the numeric id from the text.
    super.id(id);
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards to EpoxyModel.spanSizeOverride and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
