/*
 * Carries an episode's afterword text for its row, plus optional callbacks run when that row is
 * bound and unbound. Setters call onMutation before writing and return this for chaining; addTo
 * records the hash that both bind hooks check. After a bind the bound listener runs first and the
 * hash check second, so an edit the listener makes to the model is still caught. Unbind runs the
 * base unbind first, then the unbound listener. A partial rebind resets the afterword only when it
 * differs from the previous model's by String.equals.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_viewer_page_afterword: the afterword of an episode.
 */
public class ItemCommentModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemCommentModelBuilder {
    /**
     * Called from handlePostBind with the model, holder and position; counted in equals and
     * hashCode only by whether it is set.
     */
    private OnModelBoundListener<ItemCommentModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Set through onUnbind; null means nothing extra happens on unbind.
     */
    private OnModelUnboundListener<ItemCommentModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
    /**
     * Bound to the layout's afterword variable; compared with String.equals, so equal text in a
     * new String does not rebind.
     */
    private String afterword;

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
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ItemCommentModel onBind(OnModelBoundListener<ItemCommentModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation comes first, so a rejected edit to an added model leaves the old listener in
        // place.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public ItemCommentModel onUnbind(OnModelUnboundListener<ItemCommentModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ItemCommentModel afterword(String afterword) {
        onMutation();
        this.afterword = afterword;
        return this;
    }

    @Override
    public ItemCommentModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Returns this type so chaining continues; the span callback itself is stored by the base
     * model.
     */
    @Override
    public ItemCommentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_viewer_page_afterword;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Throws if the layout declares no afterword variable, since setVariable returns false for
        // an unknown id.
        if (!binding.setVariable(BR.afterword, afterword)) {
            throw new IllegalStateException("The attribute afterword was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemCommentModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemCommentModel that = (ItemCommentModel) previousModel;
        // Example: previous "Thanks" and current "Thanks" skip the reset; previous null and
        // current text reset it.
        if (afterword != null ? !afterword.equals(that.afterword) : that.afterword != null) {
            binding.setVariable(BR.afterword, afterword);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemCommentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemCommentModel that = (ItemCommentModel) o;
        // Listeners compare by presence only: a model with an onBind callback never equals one
        // without, and two models that both have one are equal here regardless of which.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (afterword != null ? !afterword.equals(that.afterword) : that.afterword != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 and the afterword adds its String hash, so models equal under
        // equals get equal results.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (afterword != null ? afterword.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemViewerPageAfterwordBindingModel_{"
                + "afterword=" + afterword
                + "}" + super.toString();
    }
}
