/*
 * Epoxy data-binding model for a user row, binding an AuthorViewModel, a badge-visibility flag and
 * a click listener into the layout variables viewModel, isAuthorBadgeVisible and onClick. Callers
 * chain viewModel (or itemViewModel), isAuthorBadgeVisible, onClick and identifier before adding
 * the model. addTo records the model's state so handlePreBind and handlePostBind can detect
 * changes made afterwards. On rebind, setDataBindingVariables with a previous model pushes only
 * the variables that differ under its comparison rules.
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
import com.galletia.rookie.feature.author.AuthorViewModel;

/**
 * Row model for the recycler_item_user layout. Equality and rebinding compare viewModel by value;
 * otherwise they, and hashing, look only at whether each reference field is null, plus the badge flag.
 */
public class UserItemBindingModel extends DataBindingEpoxyModel
    implements ItemAuthorSortModelBuilder,
        GeneratedModel<DataBindingHolder> {
  /**
   * Only the bound and unbound listeners are called here; all four listeners count in equals and
   * hashCode by null-ness alone.
   */
  private OnModelBoundListener<UserItemBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<UserItemBindingModel, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<UserItemBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<UserItemBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * May be null; a null view model is accepted and compares equal to another null.
   */
  private AuthorViewModel viewModel;
  /**
   * Defaults to false until isAuthorBadgeVisible(...) is called.
   */
  private boolean isAuthorBadgeVisible;
  private View.OnClickListener onClick;

  public UserItemBindingModel() {
    super();
  }

  /**
   * Two models holding different non-null onClick values compare equal here, so the
   * differ sees no change between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    UserItemBindingModel that = (UserItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Null-safe value compare: both null passes, exactly one null fails, and otherwise
    // AuthorViewModel.equals decides.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) return false;
    if (isAuthorBadgeVisible != that.isAuthorBadgeVisible) return false;
    if ((onClick == null) != (that.onClick == null)) return false;
    return true;
  }

  /**
   * Consistent with equals: each reference field and the flag add 0 or 1. With a zero super hash and only
   * boundListener set, the result is 31^6 = 887503681.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (isAuthorBadgeVisible ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so Epoxy can record the state that the two validate calls later
    // compare against.
    addWithDebugValidation(controller);
  }

  /**
   * setVariable returns false when the layout declares no such variable. Each of the three
   * variables is checked, so a missing one throws with its attribute name.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Raw data binding variable ids of the layout
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    // The boolean is boxed for setVariable, so false is bound as a value rather than skipped.
    if (!binding.setVariable(BR.isAuthorBadgeVisible, isAuthorBadgeVisible)) {
      throw new IllegalStateException("The attribute isAuthorBadgeVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind. A previous model of another type gets a full bind. For the same type,
   * viewModel is reset when it differs by value; onClick is reset only when its null-ness differs,
   * so a change of onClick from one non-null value to another is not pushed here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof UserItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserItemBindingModel that = (UserItemBindingModel) previousModel;
    // For example, a previous viewModel of null with a current non-null one, or two unequal
    // instances, pushes the new value; two nulls skip it.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    // Only a changed flag is rebound; true followed by true leaves the binding alone.
    if (isAuthorBadgeVisible != that.isAuthorBadgeVisible) {
      binding.setVariable(BR.isAuthorBadgeVisible, isAuthorBadgeVisible);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // Runs only after the superclass unbind has done its own work.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before validation, so a mutation made inside onModelBound fails the
    // post-bind check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemUserBindingModel_{"
        + "viewModel=" + viewModel
        + ", isAuthorBadgeVisible=" + isAuthorBadgeVisible
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_item_user;
  }

  @Override
  public UserItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserItemBindingModel identifier(CharSequence sequence) {
    // Sets the char-sequence id through the superclass and returns this type so the chain
    // continues.
    super.id(sequence);
    return this;
  }

  @Override
  public UserItemBindingModel isAuthorBadgeVisible(boolean isAuthorBadgeVisible) {
    // onMutation comes first so Epoxy can reject a change to an already added model before the
    // field is written.
    onMutation();
    this.isAuthorBadgeVisible = isAuthorBadgeVisible;
    return this;
  }

  @Override
  public UserItemBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public UserItemBindingModel viewModel(AuthorViewModel viewModel) {
    // This setter keeps the same order as the others: the mutation check first, then the store.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public UserItemBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
    // Runs before binding; together with the post-bind check it brackets the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  /**
   * The name the follower list uses for {@link #viewModel(AuthorViewModel)}.
   */
  public UserItemBindingModel itemViewModel(AuthorViewModel viewModel) {
    return viewModel(viewModel);
  }
}
