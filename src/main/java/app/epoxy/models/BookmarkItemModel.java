/*
 * Holds one SeriesBookmarkViewModel and pushes it into the layout's viewModel variable when Epoxy
 * binds the view. The setters call onMutation before writing the field. The pre-bind and post-bind
 * hooks check that the model's state did not change after it was added to the controller or during
 * the bind. When an earlier BookmarkItemModel is rebound, the variable is set again only if the
 * view model differs by equals. equals and hashCode include the view model, so two models that
 * hold different view models never compare as equal.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.SeriesBookmarkViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_bookmark: the bookmark button of a series.
 */
public class BookmarkItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private SeriesBookmarkViewModel viewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public BookmarkItemModel viewModel(SeriesBookmarkViewModel viewModel) {
        // onMutation runs before the write, so a change made after the model was added to a
        // controller is reported rather than silently applied.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public BookmarkItemModel setViewModel(SeriesBookmarkViewModel viewModel) {
        return viewModel(viewModel);
    }

    @Override
    public BookmarkItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_bookmark;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no viewModel variable. The mismatch
        // then fails here instead of leaving the view unbound.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other type, or null, gets a full bind of every variable.
        if (!(previousModel instanceof BookmarkItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BookmarkItemModel that = (BookmarkItemModel) previousModel;
        // Two null view models count as equal. Equal view models skip setVariable, so no rebind is
        // requested for an unchanged value.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookmarkItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookmarkItemModel that = (BookmarkItemModel) o;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null view model adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemBookmarkBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
