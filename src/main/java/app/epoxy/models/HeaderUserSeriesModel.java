/*
 * Epoxy row model that passes one UserProfileViewModel to the recycler_header_user_series layout
 * through the data binding variable viewModel. The author setter calls onMutation before it
 * writes. addTo registers the model with debug validation, so handlePreBind and handlePostBind can
 * detect changes made after the model was added. equals and hashCode feed that check and the
 * controller's diffing, and they count the four Epoxy listeners and author only by whether each is
 * set. A full bind goes through the one-argument setDataBindingVariables; a rebind against an
 * older model of this type writes author only when its nullness differs.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.UserProfileViewModel;

public class HeaderUserSeriesModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HeaderUserSeriesModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<HeaderUserSeriesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<HeaderUserSeriesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HeaderUserSeriesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<HeaderUserSeriesModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound to the layout variable viewModel, not a variable named author; null is accepted and
   * handed to the binding as it is.
   */
  private UserProfileViewModel author;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo puts the model into the controller first, then addWithDebugValidation records
    // the current hashCode for the later validateStateHasNotChangedSinceAdded calls.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderUserSeriesModel)) {
      return false;
    }
    // The base EpoxyModel comparison must pass before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    HeaderUserSeriesModel that = (HeaderUserSeriesModel) o;
    // Listeners are compared only by whether each is set, so replacing one non-null listener with
    // another keeps the models equal.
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
    // author also counts only by presence: two models that hold different non-null
    // UserProfileViewModel objects compare equal here.
    if ((author == null) != (that.author == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a 0 or 1 presence flag. With no listeners and author
    // set, the result is 31^5 times the base hash plus 1, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (author != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with the id BR.viewModel, and
    // that result becomes an IllegalStateException at bind time.
    if (!dataBinding.setVariable(BR.viewModel, author)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Runs when the view held another model before; a model of any other type gives nothing to
    // compare against, so the full bind runs instead.
    if (!(previousModel instanceof HeaderUserSeriesModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only rebind the variable when it differs from the previous model
    HeaderUserSeriesModel that = (HeaderUserSeriesModel) previousModel;
    // Uses the same presence test as equals, so the variable is written only when one model has
    // author null and the other does not.
    if ((author == null) != (that.author == null)) {
      dataBinding.setVariable(BR.viewModel, author);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base cleanup runs before the unbound listener, if one is set, receives the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener sees the model and holder first. The validation after it can throw if
    // hashCode no longer matches the value recorded in addTo, and that includes changes the
    // listener made.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "HeaderUserSeriesBindingModel_{"
        + "viewModel=" + author
        + "}" + super.toString();
  }

  @Override
  public HeaderUserSeriesModel author(UserProfileViewModel viewModel) {
    // onMutation comes before the write, so the base class can reject the change once the model
    // has been added under debug validation.
    onMutation();
    this.author = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare a viewModel data variable, or the full bind throws.
    return R.layout.recycler_header_user_series;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int adapterPosition) {
    // Catches changes made between addTo and the bind by comparing the current hashCode with the
    // recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public HeaderUserSeriesModel id(long id) {
    // Only narrows the return type so chained calls keep HeaderUserSeriesModel; EpoxyModel stores
    // the id.
    super.id(id);
    return this;
  }

  @Override
  public HeaderUserSeriesModel setIdentifier(CharSequence id) {
    // setIdentifier is the builder's name for the CharSequence id and forwards to
    // EpoxyModel.id(CharSequence).
    super.id(id);
    return this;
  }

  @Override
  public HeaderUserSeriesModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards to EpoxyModel.spanSizeOverride and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
