/*
 * Epoxy data-binding model for one bookmarked-series row in recycler_item_bookmarked_series,
 * carrying a BookmarkedSeriesItemViewModel and four click listeners. Callers chain its setters,
 * each calling onMutation() first, then add it to an EpoxyController, where addWithDebugValidation
 * records its hashCode. Epoxy then binds it either fully or, when a previous model of this class
 * filled the same view, through the partial setDataBindingVariables, which pushes only changed
 * variables. handlePreBind and handlePostBind recheck that hash, and unbind notifies the detach
 * listener once the superclass unbind is done.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookmarkedSeriesItemViewModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

public class BookmarkedSeriesModel extends DataBindingEpoxyModel implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookmarkedSeriesModelBuilder {

    private BookmarkedSeriesItemViewModel viewModel;

    /**
     * The four click listeners count in equals, hashCode and the partial rebind only as set or
     * unset, so replacing one non-null listener with another leaves the model equal.
     */
    private View.OnClickListener onClick;

    private View.OnClickListener onMenuClick;

    private View.OnClickListener onLastReadEpisodeClick;

    private View.OnClickListener onLatestEpisodeClick;

    /**
     * Lifecycle listener slots; like the click listeners, they are compared and hashed only by
     * whether they are null.
     */
    private OnModelBoundListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private OnModelUnboundListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityStateChangedListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityChangedListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    /**
     * BookmarkedSeriesItemViewModel.equals decides equality and whether the partial setDataBindingVariables pushes the new value.
     * onMutation() runs before the write, as in every setter here.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel viewModel(BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel) {
        onMutation();
        this.viewModel = bookmarkedSeriesItemViewModel;
        return this;
    }

    /**
     * super.addTo comes first, then addWithDebugValidation stores this model's hashCode so the
     * later pre- and post-bind checks can detect a change made after adding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Type and superclass state are checked first, then each listener by null-ness and viewModel
     * by its own equals. Epoxy's diff uses this to decide whether a row with the same id needs
     * rebinding, so a field left out here would not trigger an update.
     */
    @Override 
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookmarkedSeriesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookmarkedSeriesModel that = (BookmarkedSeriesModel) o;
        if ((this.onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onModelDetachListener_epoxyGeneratedModelFieldValue == null) != (that.onModelDetachListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue == null) != (that.onVisibilityChangedListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue == null)) {
            return false;
        }
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.viewModel;
        if (bookmarkedSeriesItemViewModel == null ? that.viewModel != null : !bookmarkedSeriesItemViewModel.equals(that.viewModel)) {
            return false;
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((this.onMenuClick == null) != (that.onMenuClick == null)) {
            return false;
        }
        if ((this.onLastReadEpisodeClick == null) != (that.onLastReadEpisodeClick == null)) {
            return false;
        }
        return (this.onLatestEpisodeClick == null) == (that.onLatestEpisodeClick == null);
    }

    /**
     * Mirrors equals field for field, using 1 or 0 for each listener and viewModel.hashCode() or
     * 0. Example: with super.hashCode() of 0, a null viewModel and only onClick set, the sum stays
     * 0 until onClick adds 1, then three more multiplications by 31 give 29791.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31;
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.viewModel;
        return ((((((((result2 + (bookmarkedSeriesItemViewModel != null ? bookmarkedSeriesItemViewModel.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0)) * 31) + (this.onMenuClick != null ? 1 : 0)) * 31) + (this.onLastReadEpisodeClick != null ? 1 : 0)) * 31) + (this.onLatestEpisodeClick == null ? 0 : 1);
    }

    /**
     * Full bind of all five variables, in the same order as the partial setDataBindingVariables. A false result throws
     * IllegalStateException naming the attribute, so the layout must declare every one of them.
     * The ids here must match those in the partial setDataBindingVariables.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when this binding's layout declares no variable with the given
        // BR id, which is what raises the exception.
        if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onClick, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onMenuClick, this.onMenuClick)) {
            throw new IllegalStateException("The attribute onMenuClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onLastReadEpisodeClick, this.onLastReadEpisodeClick)) {
            throw new IllegalStateException("The attribute onLastReadEpisodeClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onLatestEpisodeClick, this.onLatestEpisodeClick)) {
            throw new IllegalStateException("The attribute onLatestEpisodeClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class falls back to the full bind. Otherwise viewModel is pushed
     * when it differs by equals, and each listener only when its null-ness flips, so a new
     * non-null listener replacing an old one is not pushed. setVariable results are not checked on
     * this path, unlike the full bind.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof BookmarkedSeriesModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        BookmarkedSeriesModel that = (BookmarkedSeriesModel) previousModel;
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.viewModel;
        if (bookmarkedSeriesItemViewModel == null ? that.viewModel != null : !bookmarkedSeriesItemViewModel.equals(that.viewModel)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            viewDataBinding.setVariable(BR.onClick, this.onClick);
        }
        if ((this.onMenuClick == null) != (that.onMenuClick == null)) {
            viewDataBinding.setVariable(BR.onMenuClick, this.onMenuClick);
        }
        if ((this.onLastReadEpisodeClick == null) != (that.onLastReadEpisodeClick == null)) {
            viewDataBinding.setVariable(BR.onLastReadEpisodeClick, this.onLastReadEpisodeClick);
        }
        if ((this.onLatestEpisodeClick == null) != (that.onLatestEpisodeClick == null)) {
            viewDataBinding.setVariable(BR.onLatestEpisodeClick, this.onLatestEpisodeClick);
        }
    }

    /**
     * The detach listener, when set, is notified only after the superclass unbind has completed on
     * the holder.
     */
    @Override 
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelDetachListener_epoxyGeneratedModelFieldValue.onModelUnbound(this, holder);
        }
    }

    /**
     * The bound listener fires before the validation, so a change it makes to hashed state is
     * caught by the check that follows at position i.
     */
    @Override 
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        if (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelBoundListener_epoxyGeneratedModelFieldValue.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Debug text listing the five fields, followed by the superclass string.
     */
    @Override 
    public String toString() {
        return "ItemBookmarkedSeriesBindingModel_{viewModel=" + this.viewModel + ", onClick=" + this.onClick + ", onMenuClick=" + this.onMenuClick + ", onLastReadEpisodeClick=" + this.onLastReadEpisodeClick + ", onLatestEpisodeClick=" + this.onLatestEpisodeClick + "}" + super.toString();
    }

    /**
     * The only lifecycle listener the builder interface exposes; handlePostBind invokes it after
     * every bind. It counts in equals only by null-ness.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onModelBoundListener(
            OnModelBoundListener<BookmarkedSeriesModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
        return this;
    }

    /**
     * Passing null clears the handler; that flips null-ness, so it changes equality and is pushed
     * on a partial rebind.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onClick = onClickListener;
        return this;
    }

    /**
     * Bound to the layout variable onLastReadEpisodeClick, under the same null-ness rules as
     * onClick.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onLastReadEpisodeClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onLastReadEpisodeClick = onClickListener;
        return this;
    }

    /**
     * Bound to the layout variable onLatestEpisodeClick, under the same null-ness rules as
     * onClick.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onLatestEpisodeClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onLatestEpisodeClick = onClickListener;
        return this;
    }

    /**
     * Bound to the layout variable onMenuClick, under the same null-ness rules as onClick.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onMenuClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onMenuClick = onClickListener;
        return this;
    }

    /**
     * The layout inflated for this model; its data variables must cover all five BR ids, or the
     * first full bind throws.
     */
    @Override 
    protected int getDefaultLayout() {
        return R.layout.recycler_item_bookmarked_series;
    }

    /**
     * Throws if hashed state changed between addTo and this bind; i is the adapter position
     * reported in the error.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Covariant id overloads delegate to the superclass and return this type, so setter chains
     * keep working after the id.
     */
    @Override 
    public BookmarkedSeriesModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The superclass derives a numeric id from the CharSequence, so equal strings give equal ids.
     */
    @Override 
    public BookmarkedSeriesModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
