/*
 * Represents one reading history row for an Epoxy list, binding a ReadingHistoryItemViewModel and
 * a click listener to the recycler_item_reading_history layout's viewModel and onClick variables.
 * Setters call onMutation before writing. addTo records the state, and handlePreBind and
 * handlePostBind check that it did not change afterwards. The view model is compared with its own
 * equals, while the click listener and the four listener slots count only by whether they are
 * null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.ReadingHistoryItemViewModel;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class ItemReadingHistoryModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ItemReadingHistoryModelBuilder {
  /**
   * Listener slots that matter to equals and hashCode only through being null or not.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemReadingHistoryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<ItemReadingHistoryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemReadingHistoryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemReadingHistoryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Compared with ReadingHistoryItemViewModel.equals here and in the partial bind, so that class's
   * equals decides when the row rewrites this variable.
   */
  private ReadingHistoryItemViewModel viewModel;
  /**
   * Compared only by null-ness, so swapping one non-null listener for another is not seen as a
   * change.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The model is added first, and then its state is recorded for the later pre-bind and
    // post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemReadingHistoryModel)) return false;
    // The base model's state, such as the id, must match before this class's own fields are
    // compared.
    if (!super.equals(o)) return false;
    ItemReadingHistoryModel that = (ItemReadingHistoryModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // Two different non-null click listeners are treated as equal here.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    // A set onClick adds 1 at the last step, so two models differing only in it have hashes
    // exactly one apart.
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        // viewModel is written before onClick, so if the layout lacks onClick the view model is
        // already set when the exception is thrown.
        if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
      }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Null or another model class falls back to the full bind, which throws if the layout lacks a
    // variable; the per-field writes below ignore setVariable's result.
    if (!(previousModel instanceof ItemReadingHistoryModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemReadingHistoryModel that = (ItemReadingHistoryModel) previousModel;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
        // Only a change between set and unset rewrites onClick: going from listener A to a
        // different non-null B leaves A in the binding.
        if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
      }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbind listener is notified.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The bind listener runs first, so a change it makes to fields in hashCode is caught by this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Prints both bound values, then the base model's toString.
    return "ItemReadingHistoryBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public ItemReadingHistoryModel setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemReadingHistoryModel setViewModel(ReadingHistoryItemViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both viewModel and onClick, or the first full bind throws.
    return R.layout.recycler_item_reading_history;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Fails if the state recorded at addTo no longer matches when binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemReadingHistoryModel id(long id) {
    // Returns this typed as ItemReadingHistoryModel so chained calls keep the subtype.
    super.id(id);
    return this;
  }

  @Override
  public ItemReadingHistoryModel id(CharSequence text) {
    // The base class derives the numeric id from the given text.
    super.id(text);
    return this;
  }
}
