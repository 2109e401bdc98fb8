/*
 * Epoxy data-binding model for a header row whose layout receives a BookshelfViewModel and one
 * click listener. Chained setters call onMutation() before writing, addTo records the hashCode
 * through addWithDebugValidation, and the pre- and post-bind hooks recheck it. Unlike the item
 * models in this package, viewModel here is compared, hashed and rebound only by whether it is
 * null, so swapping one non-null BookshelfViewModel for another keeps the model equal.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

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

/**
 * Data-binding Epoxy model for the header row of
 * recycler_mypage_following_author_status_messages_header. It feeds the layout two variables,
 * viewModel and onButtonClick. Callers use the class itself.
 */
public class MypageFollowingAuthorStatusMessagesHeaderModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{

    /**
     * Held only as set or unset for equality, hashing and partial rebind; its own equals is never
     * consulted in this class.
     */
    private BookshelfViewModel viewModel;

    /**
     * Written by setOnFilterButtonClick and bound to the layout variable onButtonClick.
     */
    private View.OnClickListener onButtonClick;

    /**
     * Lifecycle listener slots compared and hashed only by null-ness.
     */
    private OnModelBoundListener<MypageFollowingAuthorStatusMessagesHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private OnModelUnboundListener<MypageFollowingAuthorStatusMessagesHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityStateChangedListener<MypageFollowingAuthorStatusMessagesHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private OnModelVisibilityChangedListener<MypageFollowingAuthorStatusMessagesHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    /**
     * addWithDebugValidation follows super.addTo and records this model's hashCode for the
     * bind-time checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Equality rests on the superclass fields plus the null-ness of every field here, viewModel
     * included. Example: two headers with the same id, each holding a different non-null
     * BookshelfViewModel and a non-null click listener, compare equal, so Epoxy's diff treats the
     * row as unchanged.
     */
    @Override 
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MypageFollowingAuthorStatusMessagesHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MypageFollowingAuthorStatusMessagesHeaderModel that = (MypageFollowingAuthorStatusMessagesHeaderModel) o;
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
        if ((this.viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        return (this.onButtonClick == null) == (that.onButtonClick == null);
    }

    /**
     * Uses 1 or 0 per field, in the same order as equals. Example: with super.hashCode() of 0 and
     * only onButtonClick set, every earlier term stays 0 and the result is 1; with only viewModel
     * set it is 31.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        return (((((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.viewModel != null ? 1 : 0)) * 31) + (this.onButtonClick == null ? 0 : 1);
    }

    /**
     * Full bind of both variables. A false result aborts with IllegalStateException naming the
     * attribute, so a layout lacking the variable fails on first bind. The ids used here must
     * match the ones in the partial setDataBindingVariables.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with this BR id, which is
        // what triggers the exception.
        if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.onButtonClick, this.onButtonClick)) {
            throw new IllegalStateException("The attribute onButtonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind against the model that last filled this binding. A previous model of another
     * class gives no basis for comparison, so everything is rebound through the full setDataBindingVariables. Otherwise a
     * variable is pushed only when its null-ness differs. A new non-null value replacing an old
     * non-null one is not pushed here.
     */
    @Override 
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof MypageFollowingAuthorStatusMessagesHeaderModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        MypageFollowingAuthorStatusMessagesHeaderModel that = (MypageFollowingAuthorStatusMessagesHeaderModel) previousModel;
        if ((this.viewModel == null) != (that.viewModel == null)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        if ((this.onButtonClick == null) != (that.onButtonClick == null)) {
            viewDataBinding.setVariable(BR.onButtonClick, this.onButtonClick);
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
     * The bound listener runs before the validation, so any change it makes to hashed state is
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
     * Debug text listing both fields, then the superclass string.
     */
    @Override 
    public String toString() {
        return "MypageFollowingAuthorStatusMessagesHeaderBindingModel_{viewModel=" + this.viewModel + ", onButtonClick=" + this.onButtonClick + "}" + super.toString();
    }

    /**
     * This stores into onButtonClick, the field name the layout variable uses. Every setter calls
     * onMutation() before writing its field, and new setters should keep that order.
     */
    public MypageFollowingAuthorStatusMessagesHeaderModel setOnFilterButtonClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onButtonClick = onClickListener;
        return this;
    }

    /**
     * Only the null-ness of the argument matters to equality, hashing and partial rebind, so a new
     * non-null instance replacing another leaves this model equal to its predecessor.
     */
    public MypageFollowingAuthorStatusMessagesHeaderModel setViewModel(BookshelfViewModel bookshelfViewModel) {
        onMutation();
        this.viewModel = bookshelfViewModel;
        return this;
    }

    /**
     * The layout's data variables must include viewModel and onButtonClick, or the first full bind
     * throws.
     */
    @Override 
    protected int getDefaultLayout() {
        return R.layout.recycler_mypage_following_author_status_messages_header;
    }

    /**
     * Throws if hashed state changed between addTo and this bind at position i.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Covariant id overloads that return this type so setter chains continue.
     */
    @Override 
    public MypageFollowingAuthorStatusMessagesHeaderModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * The superclass derives a numeric id from the CharSequence, so equal strings give equal ids.
     */
    @Override 
    public MypageFollowingAuthorStatusMessagesHeaderModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
