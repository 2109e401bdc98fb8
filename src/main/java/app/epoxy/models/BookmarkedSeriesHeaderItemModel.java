/*
 * Carries what one bookmarked-series header row binds into its data-binding layout: a
 * BookshelfViewModel and the filter button's click listener. Setters call onMutation before
 * writing, and both bind hooks compare the model's hash with the one recorded in addTo, so a
 * change after adding raises an exception rather than showing an out-of-date row. On rebind, the
 * two-argument setDataBindingVariables resets only the variables that differ from the previous
 * model. It uses the same tests as equals and hashCode, so diffing and partial rebinding agree on
 * what a change is.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_mypage_bookmarked_series_header: the bookmarked
 *  series count and the filter button.
 */
public class BookmarkedSeriesHeaderItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookmarkedSeriesHeaderItemModelBuilder {
    private BookshelfViewModel viewModel;
    /**
     * Only null versus non-null counts in equals, hashCode and the partial rebind, so swapping one
     * non-null listener for another is not seen as a change.
     */
    private View.OnClickListener onFilterButtonClick;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the current hash so the bind hooks can detect later edits.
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

    @Override
    public BookmarkedSeriesHeaderItemModel setViewModel(BookshelfViewModel viewModel) {
        // onMutation runs before the assignment, so if Epoxy rejects an edit to a model already
        // added to a controller, the field stays unchanged.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public BookmarkedSeriesHeaderItemModel setOnFilterButtonClick(View.OnClickListener onFilterButtonClick) {
        onMutation();
        this.onFilterButtonClick = onFilterButtonClick;
        return this;
    }

    @Override
    public BookmarkedSeriesHeaderItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_mypage_bookmarked_series_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id; throwing makes a
        // layout mismatch fail at once instead of binding nothing.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onFilterButtonClick, onFilterButtonClick)) {
            throw new IllegalStateException("The attribute onFilterButtonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof BookmarkedSeriesHeaderItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        BookmarkedSeriesHeaderItemModel that = (BookmarkedSeriesHeaderItemModel) previousModel;
        // Null-safe inequality: a previous null and a current view model resets the variable,
        // while two nulls skip it.
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // A listener that appears or disappears is pushed; previous set and current null binds
        // null.
        if ((onFilterButtonClick == null) != (that.onFilterButtonClick == null)) {
            binding.setVariable(BR.onFilterButtonClick, onFilterButtonClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookmarkedSeriesHeaderItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookmarkedSeriesHeaderItemModel that = (BookmarkedSeriesHeaderItemModel) o;
        if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
            return false;
        }
        if ((onFilterButtonClick == null) != (that.onFilterButtonClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
        // Adds 1 or 0 to match equals; with base hash h, no view model and a listener, the result
        // is 31 * (31 * h) + 1.
        result = 31 * result + (onFilterButtonClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MypageBookmarkedSeriesHeaderBindingModel_{"
                + "viewModel=" + viewModel
                + ", onFilterButtonClick=" + onFilterButtonClick
                + "}" + super.toString();
    }
}
