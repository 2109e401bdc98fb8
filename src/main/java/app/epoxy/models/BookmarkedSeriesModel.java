package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookmarkedSeriesItemViewModel;

import com.airbnb.epoxy.j_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.r0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.galletia.rookie.R;

/**
 * Data-binding Epoxy model for one bookmarked series row in recycler_item_bookmarked_series. It
 * carries viewModel plus four click listeners: row, menu, last read episode and latest episode.
 */
public class BookmarkedSeriesModel extends j_2 implements
        x_2<j_2.a_2>, BookmarkedSeriesModelBuilder {

    private BookmarkedSeriesItemViewModel viewModel;

    private View.OnClickListener onClick;

    private View.OnClickListener onMenuClick;

    private View.OnClickListener onLastReadEpisodeClick;

    private View.OnClickListener onLatestEpisodeClick;

    /**
     * Of the lifecycle listeners, only the bound listener has a setter in this class. All four
     * count in equals and hashCode by null-ness alone.
     */
    private l0_2<BookmarkedSeriesModel, j_2.a_2> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private p0_2<BookmarkedSeriesModel, j_2.a_2> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private r0_2<BookmarkedSeriesModel, j_2.a_2> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private q0_2<BookmarkedSeriesModel, j_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    /**
     * BookmarkedSeriesItemViewModel.equals decides equality and whether o1 pushes the new value.
     * T0() runs before the write, as in every setter here.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel viewModel(BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel) {
        T0();
        this.viewModel = bookmarkedSeriesItemViewModel;
        return this;
    }

    @Override
    public void B0(p_2 controller) {
        super.B0(controller);
        C0(controller);
    }

    /**
     * Only viewModel is compared by content. Each of the four click listeners and each lifecycle
     * listener counts only as null or non-null. Replacing one non-null handler with another
     * therefore leaves the models equal.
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
     * This mirrors equals. Example: super hash h, no lifecycle listeners, viewModel hash v and all
     * four click listeners set gives h*31^9 + 923521v + 29791 + 961 + 31 + 1 = h*31^9 + 923521v +
     * 30784, wrapping on int overflow.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31;
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.viewModel;
        return ((((((((result2 + (bookmarkedSeriesItemViewModel != null ? bookmarkedSeriesItemViewModel.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0)) * 31) + (this.onMenuClick != null ? 1 : 0)) * 31) + (this.onLastReadEpisodeClick != null ? 1 : 0)) * 31) + (this.onLatestEpisodeClick == null ? 0 : 1);
    }

    /**
     * Full bind of all five variables, in the same order as o1. A false result throws
     * IllegalStateException naming the attribute, so the layout must declare every one of them.
     * The ids here must match those in o1.
     */
    @Override 
    protected void n1(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.p0(79, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(53, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(61, this.onMenuClick)) {
            throw new IllegalStateException("The attribute onMenuClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(59, this.onLastReadEpisodeClick)) {
            throw new IllegalStateException("The attribute onLastReadEpisodeClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(60, this.onLatestEpisodeClick)) {
            throw new IllegalStateException("The attribute onLatestEpisodeClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class forces a full bind. Otherwise viewModel is pushed when it
     * is not equal to the previous one. Each listener is pushed only when its null-ness changes,
     * so a new non-null handler over an old non-null one is not rebound.
     */
    @Override 
    protected void o1(ViewDataBinding viewDataBinding, u_2 previousModel) {
        if (!(previousModel instanceof BookmarkedSeriesModel)) {
            n1(viewDataBinding);
            return;
        }
        BookmarkedSeriesModel that = (BookmarkedSeriesModel) previousModel;
        BookmarkedSeriesItemViewModel bookmarkedSeriesItemViewModel = this.viewModel;
        if (bookmarkedSeriesItemViewModel == null ? that.viewModel != null : !bookmarkedSeriesItemViewModel.equals(that.viewModel)) {
            viewDataBinding.p0(79, this.viewModel);
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            viewDataBinding.p0(53, this.onClick);
        }
        if ((this.onMenuClick == null) != (that.onMenuClick == null)) {
            viewDataBinding.p0(61, this.onMenuClick);
        }
        if ((this.onLastReadEpisodeClick == null) != (that.onLastReadEpisodeClick == null)) {
            viewDataBinding.p0(59, this.onLastReadEpisodeClick);
        }
        if ((this.onLatestEpisodeClick == null) != (that.onLatestEpisodeClick == null)) {
            viewDataBinding.p0(60, this.onLatestEpisodeClick);
        }
    }

    /**
     * The superclass detach runs before the optional detach listener.
     */
    @Override 
    public void Z0(j_2.a_2 holder) {
        super.Z0(holder);
        if (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelDetachListener_epoxyGeneratedModelFieldValue.a(this, holder);
        }
    }

    /**
     * The bound listener set through onModelBoundListener runs before the call carrying the
     * "changed during the bind call" message.
     */
    @Override 
    public void u(j_2.a_2 holder, int i) {
        if (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelBoundListener_epoxyGeneratedModelFieldValue.a(this, holder, i);
        }
        a1("The model was changed during the bind call.", i);
    }

    @Override 
    public String toString() {
        return "ItemBookmarkedSeriesBindingModel_{viewModel=" + this.viewModel + ", onClick=" + this.onClick + ", onMenuClick=" + this.onMenuClick + ", onLastReadEpisodeClick=" + this.onLastReadEpisodeClick + ", onLatestEpisodeClick=" + this.onLatestEpisodeClick + "}" + super.toString();
    }

    /**
     * Setting or clearing this listener changes equals and hashCode, so a model with one never
     * equals a model without one.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onModelBoundListener(
            l0_2<BookmarkedSeriesModel, j_2.a_2> listener) {
        T0();
        this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
        return this;
    }

    /**
     * This is the whole-row click handler. Only whether it is set affects diffing.
     */
    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onClick(View.OnClickListener onClickListener) {
        T0();
        this.onClick = onClickListener;
        return this;
    }

    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onLastReadEpisodeClick(View.OnClickListener onClickListener) {
        T0();
        this.onLastReadEpisodeClick = onClickListener;
        return this;
    }

    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onLatestEpisodeClick(View.OnClickListener onClickListener) {
        T0();
        this.onLatestEpisodeClick = onClickListener;
        return this;
    }

    @Override // app.epoxy.models.BookmarkedSeriesModelBuilder
    public BookmarkedSeriesModel onMenuClick(View.OnClickListener onClickListener) {
        T0();
        this.onMenuClick = onClickListener;
        return this;
    }

    @Override 
    protected int H0() {
        return R.layout.recycler_item_bookmarked_series;
    }

    @Override
    public void v0(w_2 viewHolder, j_2.a_2 holder, int i) {
        a1("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The override narrows the return type so chained builder calls keep this class.
     */
    @Override 
    public BookmarkedSeriesModel O0(long j) {
        super.O0(j);
        return this;
    }

    @Override 
    public BookmarkedSeriesModel id(CharSequence charSequence) {
        super.P0(charSequence);
        return this;
    }
}
