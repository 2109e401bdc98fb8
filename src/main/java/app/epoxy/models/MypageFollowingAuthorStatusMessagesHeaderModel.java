package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bookshelf2.BookshelfViewModel;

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
 * Data-binding Epoxy model for the header row of
 * recycler_mypage_following_author_status_messages_header. It feeds the layout two variables,
 * viewModel and onButtonClick, and callers reach it through BookmarkedSeriesHeaderModelBuilder.
 */
public class MypageFollowingAuthorStatusMessagesHeaderModel
        extends j_2
        implements x_2<j_2.a_2>, BookmarkedSeriesHeaderModelBuilder
{

    private BookshelfViewModel viewModel;

    private View.OnClickListener onButtonClick;

    /**
     * The four lifecycle listeners count in equals and hashCode only as set or unset, never by
     * identity.
     */
    private l0_2<MypageFollowingAuthorStatusMessagesHeaderModel, j_2.a_2> onModelBoundListener_epoxyGeneratedModelFieldValue;
    private p0_2<MypageFollowingAuthorStatusMessagesHeaderModel, j_2.a_2> onModelDetachListener_epoxyGeneratedModelFieldValue;
    private r0_2<MypageFollowingAuthorStatusMessagesHeaderModel, j_2.a_2> onVisibilityChangedListener_epoxyGeneratedModelFieldValue;
    private q0_2<MypageFollowingAuthorStatusMessagesHeaderModel, j_2.a_2> onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue;

    @Override
    public void B0(p_2 controller) {
        super.B0(controller);
        C0(controller);
    }

    /**
     * No field is compared by content here. viewModel and onButtonClick count only as null or
     * non-null. Two headers holding different BookshelfViewModel instances are therefore equal
     * when both are non-null, so swapping one for another does not by itself mark the row as
     * changed.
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
     * This must stay consistent with equals, so each field adds only 1 or 0. Example: super hash
     * h, no lifecycle listeners, and both viewModel and onButtonClick set gives h*31^6 + 31 + 1 =
     * h*887503681 + 32, wrapping on int overflow.
     */
    @Override 
    public int hashCode() {
        int result = super.hashCode();
        return (((((((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener_epoxyGeneratedModelFieldValue != null ? 1 : 0)) * 31) + (this.viewModel != null ? 1 : 0)) * 31) + (this.onButtonClick == null ? 0 : 1);
    }

    /**
     * Full bind of both variables. A false result aborts with IllegalStateException naming the
     * attribute, so a layout lacking the variable fails on first bind. The ids used here must
     * match the ones in o1.
     */
    @Override 
    protected void n1(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.p0(79, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.p0(52, this.onButtonClick)) {
            throw new IllegalStateException("The attribute onButtonClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind against the model that last filled this binding. A previous model of another
     * class gives no basis for comparison, so everything is rebound through n1. Otherwise a
     * variable is pushed only when its null-ness differs. A new non-null value replacing an old
     * non-null one is not pushed here.
     */
    @Override 
    protected void o1(ViewDataBinding viewDataBinding, u_2 previousModel) {
        if (!(previousModel instanceof MypageFollowingAuthorStatusMessagesHeaderModel)) {
            n1(viewDataBinding);
            return;
        }
        MypageFollowingAuthorStatusMessagesHeaderModel that = (MypageFollowingAuthorStatusMessagesHeaderModel) previousModel;
        if ((this.viewModel == null) != (that.viewModel == null)) {
            viewDataBinding.p0(79, this.viewModel);
        }
        if ((this.onButtonClick == null) != (that.onButtonClick == null)) {
            viewDataBinding.p0(52, this.onButtonClick);
        }
    }

    /**
     * The superclass runs first, and only then does the detach listener, if set, receive the
     * holder.
     */
    @Override 
    public void Z0(j_2.a_2 holder) {
        super.Z0(holder);
        if (this.onModelDetachListener_epoxyGeneratedModelFieldValue != null) {
            this.onModelDetachListener_epoxyGeneratedModelFieldValue.a(this, holder);
        }
    }

    /**
     * The bound listener runs ahead of the call carrying the "changed during the bind call"
     * message.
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
        return "MypageFollowingAuthorStatusMessagesHeaderBindingModel_{viewModel=" + this.viewModel + ", onButtonClick=" + this.onButtonClick + "}" + super.toString();
    }

    /**
     * This stores into onButtonClick, the field name the layout variable uses. Every setter calls
     * T0() before writing its field, and new setters should keep that order.
     */
    @Override // app.epoxy.models.BookmarkedSeriesHeaderModelBuilder
    public MypageFollowingAuthorStatusMessagesHeaderModel setOnFilterButtonClick(View.OnClickListener onClickListener) {
        T0();
        this.onButtonClick = onClickListener;
        return this;
    }

    @Override // app.epoxy.models.BookmarkedSeriesHeaderModelBuilder
    public MypageFollowingAuthorStatusMessagesHeaderModel setViewModel(BookshelfViewModel bookshelfViewModel) {
        T0();
        this.viewModel = bookshelfViewModel;
        return this;
    }

    @Override 
    protected int H0() {
        return R.layout.recycler_mypage_following_author_status_messages_header;
    }

    @Override
    public void v0(w_2 viewHolder, j_2.a_2 holder, int i) {
        a1("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Overridden only to narrow the return type, so chained builder calls keep this class.
     */
    @Override 
    public MypageFollowingAuthorStatusMessagesHeaderModel O0(long j) {
        super.O0(j);
        return this;
    }

    @Override 
    public MypageFollowingAuthorStatusMessagesHeaderModel id(CharSequence charSequence) {
        super.P0(charSequence);
        return this;
    }
}
