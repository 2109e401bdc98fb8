/*
 * A comment-list header row that binds a count string and a write-comment button listener into
 * layout variables, and sets a separate listener directly on the row's root view. Count is
 * compared by value; the two click listeners and the lifecycle listener fields count only by
 * presence in equals and hashCode. The partial rebind skips unchanged layout variables, but the
 * root listener is applied on every bind, full or partial, without a change check. The count and
 * listener setters call onMutation first, and the pre- and post-bind checks compare state against
 * what was recorded at addTo.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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

public class GarteZaHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Text shown as the count; compared by value, with two nulls treated as equal.
     */
    private String count;

    /**
     * Bound to the onWriteCommentButtonClickListener layout variable and set through setOnClick.
     */
    private View.OnClickListener writeCommentButtonClickListener;
    private OnModelBoundListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model state at add time for the validation in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GarteZaHeaderModel)) return false;
        if (!super.equals(o)) return false;
        GarteZaHeaderModel that = (GarteZaHeaderModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe value comparison of the count text.
        if (count != null ? !count.equals(that.count) : that.count != null) {
            return false;
        }
        if ((writeCommentButtonClickListener == null) != (that.writeCommentButtonClickListener == null)) {
            return false;
        }
        // The root listener also takes part in equality by presence, so setting or clearing it
        // changes both equals and hashCode.
        if ((headerClickListener == null) != (that.headerClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (writeCommentButtonClickListener != null ? 1 : 0);
        // Listeners add 1 or 0, and count adds its own String hash, each folded in with the usual
        // 31 multiplier.
        result = 31 * result + (headerClickListener != null ? 1 : 0);
        return result;
    }

    // Data binding variable ids: 17 is count, 66 is onWriteCommentButtonClickListener
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.count, count)) {
            throw new IllegalStateException("The attribute count was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onWriteCommentButtonClickListener, writeCommentButtonClickListener)) {
            throw new IllegalStateException("The attribute onWriteCommentButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Set directly on the root view rather than through a layout variable, so there is no
        // missing-variable check. A null here removes any root listener left from a previously
        // bound model.
        binding.getRoot().setOnClickListener(headerClickListener);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof GarteZaHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        GarteZaHeaderModel that = (GarteZaHeaderModel) previousModel;

        // Pushed only when the count text differs from the previous model's.
        if (count != null ? !count.equals(that.count) : that.count != null) {
            dataBinding.setVariable(BR.count, count);
        }
        // Re-set only when presence changes; swapping one non-null listener for another keeps the
        // old one bound.
        if ((writeCommentButtonClickListener == null) != (that.writeCommentButtonClickListener == null)) {
            dataBinding.setVariable(BR.onWriteCommentButtonClickListener, writeCommentButtonClickListener);
        }
        // Applied regardless of the previous model, so the root always carries this model's header
        // listener.
        dataBinding.getRoot().setOnClickListener(headerClickListener);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> OnViewRecycledListener = this.unboundListener;
        if (OnViewRecycledListener != null) {
            // Runs after the base unbind, only when an unbound listener is set.
            OnViewRecycledListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The comment count text goes into count, the value bound as variable 17.
     */
    public GarteZaHeaderModel setCount(String count) {
        onMutation();
        this.count = count;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener<GarteZaHeaderModel, DataBindingEpoxyModel.DataBindingHolder> OnModelBoundListener = this.boundListener;
        if (OnModelBoundListener != null) {
            OnModelBoundListener.onModelBound(this, holder, position);
        }
        // Checks that the bind and the bound listener left the model unchanged.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public String toString() {
        return "ItemViewerGarteZaHeaderBindingModel_{" +
                "count=" + count +
                ", onWriteCommentButtonClickListener=" + writeCommentButtonClickListener +
                "}" + super.toString();
    }

    /**
     * Sets the write-comment button listener, not the root's; the root listener is set with
     * setOnHeaderClick.
     */
    public GarteZaHeaderModel setOnClick(View.OnClickListener onClick) {
        onMutation();
        this.writeCommentButtonClickListener = onClick;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The inflated layout must declare count and onWriteCommentButtonClickListener, or the
        // full bind throws.
        return R.layout.recycler_item_viewer_episode_comment_header;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder diffResult, DataBindingEpoxyModel.DataBindingHolder toBind, int position) {
        // Fails if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public GarteZaHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    public GarteZaHeaderModel setIdKey(CharSequence key) {
        // Keys the header by a character sequence through the base id(CharSequence).
        super.id(key);
        return this;
    }

    public GarteZaHeaderModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Passes the callback to the base model so a grid can size this row differently from the
        // others.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Used by both setDataBindingVariables overloads and included in equals and hashCode by
     * presence.
     */
    private View.OnClickListener headerClickListener;

    /**
     * The row itself (label and icon) takes this listener; the write-comment button keeps its own.
     */
    public GarteZaHeaderModel setOnHeaderClick(View.OnClickListener onClick) {
        // onMutation precedes the assignment, as in the other setters.
        onMutation();
        this.headerClickListener = onClick;
        return this;
    }
}
