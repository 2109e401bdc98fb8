/*
 * Epoxy data-binding model for a row inflated from recycler_item_viewer_page_series_link, binding
 * an EpisodeViewModel into the layout variable viewModel and a click listener into
 * seriesButtonListener. Values are set through setSummaryViewModel and setOnClickListener before
 * the model is added. addTo records its state so the pre- and post-bind checks can detect later
 * changes. Equality, hashing and partial rebinding look only at whether each field is null.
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
import app.viewmodel2.EpisodeViewModel;

public class ItemViewerPageSeriesLinkBindingModel extends DataBindingEpoxyModel
    implements ItemSeriesModelBuilder,
        GeneratedModel<DataBindingHolder> {
  private OnModelBoundListener<ItemViewerPageSeriesLinkBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<ItemViewerPageSeriesLinkBindingModel, DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ItemViewerPageSeriesLinkBindingModel, DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ItemViewerPageSeriesLinkBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Held as episode but bound under the layout variable viewModel; set by setSummaryViewModel.
   */
  private EpisodeViewModel episode;
  /**
   * Bound under seriesButtonListener; set by setOnClickListener.
   */
  private View.OnClickListener seriesButtonListener;

  public ItemViewerPageSeriesLinkBindingModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemViewerPageSeriesLinkBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemViewerPageSeriesLinkBindingModel that = (ItemViewerPageSeriesLinkBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Null-ness only: two models with different non-null episodes compare equal.
    if ((episode == null) != (that.episode == null)) return false;
    if ((seriesButtonListener == null) != (that.seriesButtonListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With a zero super hash, the result is 1 when only seriesButtonListener is set and 31 when
    // only episode is set.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (episode != null ? 1 : 0);
    result = 31 * result + (seriesButtonListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * setVariable returns false when the layout lacks the variable, and that case is raised as an
   * exception naming the attribute. The variable is viewModel even though the field is episode.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Raw data binding variable ids of the layout
    if (!binding.setVariable(BR.viewModel, episode)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.seriesButtonListener, seriesButtonListener)) {
      throw new IllegalStateException("The attribute seriesButtonListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, takes the full bind.
    if (!(previousModel instanceof ItemViewerPageSeriesLinkBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemViewerPageSeriesLinkBindingModel that = (ItemViewerPageSeriesLinkBindingModel) previousModel;
    // Rebound only when null-ness changed, so swapping one non-null episode for another is not
    // pushed by this path.
    if ((episode == null) != (that.episode == null)) {
      binding.setVariable(BR.viewModel, episode);
    }
    // The listener follows the same rule: only a switch to or from null is rebound.
    if ((seriesButtonListener == null) != (that.seriesButtonListener == null)) {
      binding.setVariable(BR.seriesButtonListener, seriesButtonListener);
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
    // The bound listener runs before validation, so any change it makes to the model fails the
    // check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemViewerPageSeriesLinkBindingModel_{"
        + "viewModel=" + episode
        + ", seriesButtonListener=" + seriesButtonListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.recycler_item_viewer_page_series_link;
  }

  @Override
  public ItemViewerPageSeriesLinkBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemViewerPageSeriesLinkBindingModel id(CharSequence sequence) {
    // Sets the char-sequence id through the superclass and returns this type for chaining.
    super.id(sequence);
    return this;
  }

  @Override
  public ItemViewerPageSeriesLinkBindingModel setOnClickListener(View.OnClickListener onClickListener) {
    // onMutation must precede the assignment so Epoxy can refuse a change to an already added
    // model before the field is touched.
    onMutation();
    this.seriesButtonListener = onClickListener;
    return this;
  }

  @Override
  public ItemViewerPageSeriesLinkBindingModel setSummaryViewModel(EpisodeViewModel series) {
    // The parameter is named series but is stored as episode and bound as viewModel.
    onMutation();
    this.episode = series;
    return this;
  }

  @Override
  public ItemViewerPageSeriesLinkBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder parent, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
