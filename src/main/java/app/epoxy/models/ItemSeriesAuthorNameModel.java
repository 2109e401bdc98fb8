package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.R;

import series.ItemViewModel;

/**
 * Binds an ItemViewModel and a click listener into recycler_item_series_author_name.
 */
public class ItemSeriesAuthorNameModel extends com.airbnb.epoxy.j_2 implements com.airbnb.epoxy.x_2<com.airbnb.epoxy.j_2.a_2>, ItemSeriesAuthorNameModelBuilder {
  private com.airbnb.epoxy.l0_2<ItemSeriesAuthorNameModel, com.airbnb.epoxy.j_2.a_2> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.p0_2<ItemSeriesAuthorNameModel, com.airbnb.epoxy.j_2.a_2> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.r0_2<ItemSeriesAuthorNameModel, com.airbnb.epoxy.j_2.a_2> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.q0_2<ItemSeriesAuthorNameModel, com.airbnb.epoxy.j_2.a_2> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private View.OnClickListener onClick;

  private ItemViewModel viewModel;

  @Override
  public void B0(com.airbnb.epoxy.p_2 controller) {
    super.B0(controller);
    C0(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemSeriesAuthorNameModel)) {
      return false;
    }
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
    // viewModel counts only by null-ness here, so two models that hold different non-null view
    // models are equal.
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // This matches equals. viewModel adds 1 or 0, never its own hash.
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  protected void n1(ViewDataBinding dataBinding) {
    // Each false return means the layout lacks that variable, and the bind throws.
    if (!dataBinding.setVariable(79, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(53, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void o1(ViewDataBinding dataBinding, com.airbnb.epoxy.u_2 previousModel) {
    // A previous model of another type gets a full bind through n1.
    if (!(previousModel instanceof ItemSeriesAuthorNameModel)) {
      n1(dataBinding);
      return;
    }
    // Only rebind the variables that differ from the previous model
    ItemSeriesAuthorNameModel that = (ItemSeriesAuthorNameModel) previousModel;
    // Only null-ness is compared, so a different non-null viewModel is not rebound on this path.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(79, viewModel);
    }
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(53, onClick);
    }
  }

  @Override
  public void Z0(com.airbnb.epoxy.j_2.a_2 object) {
    super.Z0(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
  }

  @Override
  public void u(com.airbnb.epoxy.j_2.a_2 object, int position) {
    // The bound listener runs before a1 receives the message about changes during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    a1("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ItemSeriesAuthorNameBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClick=" + onClick
        + "}" + super.toString();
  }

  @Override
  public ItemSeriesAuthorNameModel setOnClick(View.OnClickListener onClick) {
    // T0 runs before the field is written, as in every setter here.
    T0();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel setViewModel(ItemViewModel viewModel) {
    T0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int H0() {
    return R.layout.recycler_item_series_author_name;
  }

  @Override
  public void v0(com.airbnb.epoxy.w_2 epoxyModel, com.airbnb.epoxy.j_2.a_2 object,
      int adapterPosition) {
    a1("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override
  public ItemSeriesAuthorNameModel O0(long id) {
    super.O0(id);
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel setStringId(CharSequence id) {
    super.P0(id);
    return this;
  }

  @Override
  public ItemSeriesAuthorNameModel setSpanSizeOverride(
      com.airbnb.epoxy.u_2.b_2 spanSizeOverride) {
    super.Y0(spanSizeOverride);
    return this;
  }
}
