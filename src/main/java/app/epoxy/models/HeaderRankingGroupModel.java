/*
 * Describes one ranking group header row for an Epoxy list built on data binding. It holds five
 * values: an aggregated date string, a text resource int, a magazine category string, a group flag
 * and a title image resource int. Chained setters fill them, and they are pushed into the
 * recycler_header_ranking_group layout when the row is bound. Each setter calls onMutation before
 * writing, and addTo records the model's state so handlePreBind and handlePostBind can check it
 * was not changed afterwards. equals and hashCode cover every bound value but see the listeners
 * only as set or unset.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class HeaderRankingGroupModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ViewerCommentModelBuilder {
  /**
   * The four listener fields take part in equals and hashCode only through whether each is null,
   * so two models holding different listener objects can still compare equal.
   */
  private com.airbnb.epoxy.OnModelBoundListener<HeaderRankingGroupModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<HeaderRankingGroupModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<HeaderRankingGroupModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<HeaderRankingGroupModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Bound to the layout's aggregatedDate variable; null is allowed and is compared null-safely in
   * equals and in the partial bind.
   */
  private String aggregatedDate;

  /**
   * Passed to the layout unchanged as an int; equals and the partial bind compare it with != only.
   */
  private int typeTextRes;

  private String magazineCategory;

  /**
   * Pushed to the layout as a boolean and folded into hashCode as 1 or 0.
   */
  private boolean isMagazineCategoryGroup;

  private int titleImageResId;

  @Override
  public HeaderRankingGroupModel typeTextRes(int typeTextRes) {
    // onMutation runs before the write so the base class can detect a change made after the model
    // was added to a controller.
    onMutation();
    this.typeTextRes = typeTextRes;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo adds the model to the controller first; addWithDebugValidation then records the
    // state that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderRankingGroupModel)) return false;
    // super.equals compares the base model's own state, such as the id, before any field of this
    // class is checked.
    if (!super.equals(o)) return false;
    HeaderRankingGroupModel that = (HeaderRankingGroupModel) o;
    // Listeners count only by presence: models holding different non-null listeners pass all four
    // of these checks.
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
    // Null-safe String comparison: two nulls are equal, while null against any non-null date is
    // not.
    if (aggregatedDate != null ? !aggregatedDate.equals(that.aggregatedDate) : that.aggregatedDate != null) {
      return false;
    }
    if (typeTextRes != that.typeTextRes) {
      return false;
    }
    if (magazineCategory != null ? !magazineCategory.equals(that.magazineCategory) : that.magazineCategory != null) {
      return false;
    }
    if (isMagazineCategoryGroup != that.isMagazineCategoryGroup) {
      return false;
    }
    if (titleImageResId != that.titleImageResId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the 31 multiplier in the same order as equals, so equal models get
    // equal hashes; int overflow simply wraps.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (aggregatedDate != null ? aggregatedDate.hashCode() : 0);
    _result = 31 * _result + typeTextRes;
    _result = 31 * _result + (magazineCategory != null ? magazineCategory.hashCode() : 0);
    // With r the result so far, true gives 31*r + 1 and false gives 31*r; after the
    // titleImageResId step the two hashes differ by exactly 31.
    _result = 31 * _result + (isMagazineCategoryGroup ? 1 : 0);
    _result = 31 * _result + titleImageResId;
    return _result;
  }

  /**
   * A false result from setVariable is treated as the layout lacking that variable and throws
   * IllegalStateException. Variables set before the failing one stay set, and the ones after it
   * are not set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(BR.aggregatedDate, aggregatedDate)) {
      throw new IllegalStateException("The attribute aggregatedDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.setVariable(BR.typeTextRes, typeTextRes)) {
      throw new IllegalStateException("The attribute typeTextRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.setVariable(BR.magazineCategory, magazineCategory)) {
      throw new IllegalStateException("The attribute magazineCategory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.setVariable(BR.isMagazineCategoryGroup, isMagazineCategoryGroup)) {
      throw new IllegalStateException("The attribute isMagazineCategoryGroup was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
        if (!binding.setVariable(BR.titleImageResId, titleImageResId)) {
      throw new IllegalStateException("The attribute titleImageResId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
      }

  /**
   * If the previous model is of another class or is null, instanceof fails and every field goes
   * through the full setDataBindingVariables. Otherwise only fields that differ from the previous model are pushed, and a false
   * result from setVariable is ignored here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof HeaderRankingGroupModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderRankingGroupModel that = (HeaderRankingGroupModel) previousModel;
    // Each field is compared with the value last bound to this view, and only differing ones are
    // written. Example: if only titleImageResId changed, exactly one setVariable call runs.
    if (aggregatedDate != null? !aggregatedDate.equals(that.aggregatedDate) : that.aggregatedDate != null)     {
      binding.setVariable(BR.aggregatedDate, aggregatedDate);
    }
            if (typeTextRes != that.typeTextRes) {
      binding.setVariable(BR.typeTextRes, typeTextRes);
    }
            if (magazineCategory != null? !magazineCategory.equals(that.magazineCategory) : that.magazineCategory != null)     {
      binding.setVariable(BR.magazineCategory, magazineCategory);
    }
            if (isMagazineCategoryGroup != that.isMagazineCategoryGroup) {
      binding.setVariable(BR.isMagazineCategoryGroup, isMagazineCategoryGroup);
    }
            if (titleImageResId != that.titleImageResId) {
      binding.setVariable(BR.titleImageResId, titleImageResId);
    }
      }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and only then does the unbind listener, if any, receive this
    // model and the holder.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HeaderRankingGroupModel aggregatedDate(String aggregatedDate) {
    // Same pattern as every setter here: onMutation, then the write, then this for chaining.
    onMutation();
    this.aggregatedDate = aggregatedDate;
    return this;
  }

  /**
   * The bind listener, if set, receives this model, the holder and the position before validateStateHasNotChangedSinceAdded is
   * called with that position.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bind listener, so a change the listener makes to fields covered by hashCode
    // is caught by this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists the five bound values, then appends the base model's own toString.
    return "HeaderRankingGroupBindingModel_{"
        + "aggregatedDate=" + aggregatedDate
        + ", typeTextRes=" + typeTextRes
        + ", magazineCategory=" + magazineCategory
        + ", isMagazineCategoryGroup=" + isMagazineCategoryGroup
        + ", titleImageResId=" + titleImageResId
        + "}"
        + super.toString();
  }

  @Override
  public HeaderRankingGroupModel isMagazineCategoryGroup(boolean isMagazineCategoryGroup) {
    onMutation();
    this.isMagazineCategoryGroup = isMagazineCategoryGroup;
    return this;
  }

  @Override
  public HeaderRankingGroupModel magazineCategory(String magazineCategory) {
    // Null is accepted; the partial bind then rewrites the variable only if the previous model's
    // category was non-null.
    onMutation();
    this.magazineCategory = magazineCategory;
    return this;
  }

  @Override
  public HeaderRankingGroupModel titleImageResId(int titleImageResId) {
    // Stored as a plain int; no range check is made before it reaches the layout.
    onMutation();
    this.titleImageResId = titleImageResId;
    return this;
  }

  /**
   * The layout must declare all five variables used in the full setDataBindingVariables, or the first full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_header_ranking_group;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder modelView, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Checks, before binding, that the model still matches the state addTo recorded; the message
    // names this stage so a failure points to a change between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeaderRankingGroupModel id(long id) {
    // Delegates to the base id and returns this typed as HeaderRankingGroupModel so chained calls
    // keep the subtype.
    super.id(id);
    return this;
  }

  @Override
  public HeaderRankingGroupModel id(CharSequence text) {
    // The CharSequence form lets the base class derive the numeric id from the text.
    super.id(text);
    return this;
  }

  @Override
  public HeaderRankingGroupModel setSpanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the callback through the base spanSizeOverride, which the base class consults for
    // this row's span in a grid.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
