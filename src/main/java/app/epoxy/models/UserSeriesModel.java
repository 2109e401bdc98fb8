package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
import com.galletia.rookie.feature.author.SeriesItemViewModel;

/**
 * Data-binding Epoxy model for one series row in recycler_item_user_series, with layout variables
 * viewModel and onClick. It is built through UserSeriesModelBuilder.
 */
public class UserSeriesModel extends j_2 implements
        x_2<j_2.a_2>, UserSeriesModelBuilder {

    private SeriesItemViewModel viewModel;

    private View.OnClickListener onClick;

    private l0_2<UserSeriesModel, j_2.a_2> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private p0_2<UserSeriesModel, j_2.a_2> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private r0_2<UserSeriesModel, j_2.a_2> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private q0_2<UserSeriesModel, j_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    @Override
    public void B0(p_2 controller) {
        super.B0(controller);
        C0(controller);
    }

    /**
     * viewModel is compared with SeriesItemViewModel.equals. onClick and the lifecycle listeners
     * count only as set or unset, so swapping one non-null click handler for another keeps the
     * models equal.
     */
    @Override 
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserSeriesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserSeriesModel that = (UserSeriesModel) o;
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
        SeriesItemViewModel seriesItemViewModel = this.viewModel;
        if (seriesItemViewModel == null ? that.viewModel != null : !seriesItemViewModel.equals(that.viewModel)) {
            return false;
        }
        return (this.onClick == null) == (that.onClick == null);
    }

    /**
     * This mirrors equals. Example: super hash h, no lifecycle listeners, viewModel hash v and
     * onClick set gives (h*31^5 + v)*31 + 1 = h*887503681 + 31v + 1, wrapping on overflow.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31;
        SeriesItemViewModel seriesItemViewModel = this.viewModel;
        return ((result2 + (seriesItemViewModel != null ? seriesItemViewModel.hashCode() : 0)) * 31) + (this.onClick == null ? 0 : 1);
    }

    /**
     * Full bind of both variables. A false result throws IllegalStateException naming the
     * attribute. The ids here must match those in o1.
     */
    @Override 
    protected void n1(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.p0(79, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(53, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class forces a full bind. Otherwise viewModel is pushed when it
     * is not equal to the previous one, and onClick only when its null-ness changes.
     */
    @Override 
    protected void o1(ViewDataBinding viewDataBinding, u_2 previousModel) {
        if (!(previousModel instanceof UserSeriesModel)) {
            n1(viewDataBinding);
            return;
        }
        UserSeriesModel that = (UserSeriesModel) previousModel;
        SeriesItemViewModel seriesItemViewModel = this.viewModel;
        if (seriesItemViewModel == null ? that.viewModel != null : !seriesItemViewModel.equals(that.viewModel)) {
            viewDataBinding.p0(79, this.viewModel);
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            viewDataBinding.p0(53, this.onClick);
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
     * The bound listener runs before the call carrying the "changed during the bind call" message.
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
        return "ItemUserSeriesBindingModel_{viewModel=" + this.viewModel + ", onClick=" + this.onClick + "}" + super.toString();
    }

    /**
     * T0() precedes the write in every setter of this class.
     */
    @Override // app.epoxy.models.UserSeriesModelBuilder
    public UserSeriesModel onClick(View.OnClickListener onClickListener) {
        T0();
        this.onClick = onClickListener;
        return this;
    }

    /**
     * SeriesItemViewModel.equals decides equality and whether o1 pushes the new value.
     */
    @Override // app.epoxy.models.UserSeriesModelBuilder
    public UserSeriesModel viewModel(SeriesItemViewModel seriesItemViewModel) {
        T0();
        this.viewModel = seriesItemViewModel;
        return this;
    }

    @Override 
    protected int H0() {
        return R.layout.recycler_item_user_series;
    }

    @Override
    public void v0(w_2 viewHolder, j_2.a_2 holder, int i) {
        a1("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The override narrows the return type for chaining.
     */
    @Override 
    public UserSeriesModel O0(long j) {
        super.O0(j);
        return this;
    }

    @Override 
    public UserSeriesModel id(CharSequence charSequence) {
        super.P0(charSequence);
        return this;
    }
}
