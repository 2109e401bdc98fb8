/*
 * Epoxy data-binding model for a user's series row in recycler_item_user_series, holding a
 * UserSeriesItemViewModel and one click listener; it implements UserSeriesModelBuilder, so callers
 * can chain its setters through that interface. Setters mark the mutation before writing, addTo
 * records the hashCode, and the pre- and post-bind hooks throw if that hash has changed since.
 * Binding is either full, throwing on a missing layout variable, or partial against the previous
 * UserSeriesModel, pushing only the fields that changed under the same rules equals uses.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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
import com.galletia.rookie.feature.author.UserSeriesItemViewModel;

public class UserSeriesModel extends DataBindingEpoxyModel implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UserSeriesModelBuilder {

    private UserSeriesItemViewModel viewModel;

    /**
     * Bound to the layout variable onClick; null is allowed and simply counts as unset.
     */
    private View.OnClickListener onClick;

    /**
     * Lifecycle slots compared and hashed only by null-ness.
     */
    private OnModelBoundListener<UserSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private OnModelUnboundListener<UserSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityStateChangedListener<UserSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityChangedListener<UserSeriesModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    /**
     * addWithDebugValidation runs after super.addTo and stores the hashCode that handlePreBind and
     * handlePostBind compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * viewModel is compared with UserSeriesItemViewModel.equals. onClick and the lifecycle listeners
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
        UserSeriesItemViewModel seriesItemViewModel = this.viewModel;
        if (seriesItemViewModel == null ? that.viewModel != null : !seriesItemViewModel.equals(that.viewModel)) {
            return false;
        }
        return (this.onClick == null) == (that.onClick == null);
    }

    /**
     * Same field order as equals. Example: super.hashCode() of 0, no lifecycle listeners and a
     * null viewModel leave result2 at 0, so the value is 1 with onClick set and 0 without; a
     * non-null viewModel adds its hashCode times 31.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        int result2 = ((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31;
        UserSeriesItemViewModel seriesItemViewModel = this.viewModel;
        return ((result2 + (seriesItemViewModel != null ? seriesItemViewModel.hashCode() : 0)) * 31) + (this.onClick == null ? 0 : 1);
    }

    /**
     * Full bind of both variables. A false result throws IllegalStateException naming the
     * attribute. The ids here must match those in the partial setDataBindingVariables.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout lacks a variable with this BR id, which is
        // what raises the exception.
        if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onClick, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous model of another class leads to the full bind. Otherwise viewModel is pushed only
     * when it differs by equals, and onClick only when it goes from null to non-null or back, so a
     * new non-null listener replacing an old one is not pushed. setVariable results are ignored on
     * this path.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof UserSeriesModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        UserSeriesModel that = (UserSeriesModel) previousModel;
        UserSeriesItemViewModel seriesItemViewModel = this.viewModel;
        if (seriesItemViewModel == null ? that.viewModel != null : !seriesItemViewModel.equals(that.viewModel)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        if ((this.onClick == null) != (that.onClick == null)) {
            viewDataBinding.setVariable(BR.onClick, this.onClick);
        }
    }

    /**
     * The detach listener, when set, is notified after the superclass unbind completes.
     */
    @Override 
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelDetachListener_epoxyGeneratedModelFieldValue.onModelUnbound(this, holder);
        }
    }

    /**
     * The bound listener runs before the check, so a change it makes to hashed state is reported
     * as a change during bind at position i.
     */
    @Override 
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        if (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelBoundListener_epoxyGeneratedModelFieldValue.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Debug text of both fields, followed by the superclass string.
     */
    @Override 
    public String toString() {
        return "ItemUserSeriesBindingModel_{viewModel=" + this.viewModel + ", onClick=" + this.onClick + "}" + super.toString();
    }

    /**
     * onMutation() precedes the write in every setter of this class.
     */
    @Override // app.epoxy.models.UserSeriesModelBuilder
    public UserSeriesModel onClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onClick = onClickListener;
        return this;
    }

    /**
     * UserSeriesItemViewModel.equals decides equality and whether the partial setDataBindingVariables pushes the new value.
     */
    @Override // app.epoxy.models.UserSeriesModelBuilder
    public UserSeriesModel viewModel(UserSeriesItemViewModel seriesItemViewModel) {
        onMutation();
        this.viewModel = seriesItemViewModel;
        return this;
    }

    /**
     * The layout must declare viewModel and onClick variables, or the first full bind throws.
     */
    @Override 
    protected int getDefaultLayout() {
        return R.layout.recycler_item_user_series;
    }

    /**
     * Throws if hashed state changed between addTo and this bind at position i.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The covariant return keeps setter chains typed as UserSeriesModel.
     */
    @Override 
    public UserSeriesModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The superclass derives a numeric id from the CharSequence, so equal strings yield equal ids;
     * this is the only id overload in UserSeriesModelBuilder.
     */
    @Override 
    public UserSeriesModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
