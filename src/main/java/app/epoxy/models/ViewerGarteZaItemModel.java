/*
 * An Epoxy list model that binds one comment's body, creation time, display id, nickname and
 * menu-button listener to the recycler_item_viewer_episode_comment layout through data binding.
 * The chained setters call onMutation and then store a value. equals and hashCode fold those same
 * values into the model's identity. The pre- and post-bind hooks check that identity against the
 * one captured when the model was added to a controller. On a rebind, the two-argument
 * setDataBindingVariables writes only the values that differ from the previous model of this
 * class.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.UiText;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

/**
 * Data binding model for R.layout.recycler_item_viewer_episode_comment: one comment with its
 *  menu button.
 */
public class ViewerGarteZaItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Runs after each bind and before the post-bind check. equals and hashCode see only whether it
     * is set, so replacing one listener with another leaves the model equal.
     */
    private OnModelBoundListener<ViewerGarteZaItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
    /**
     * Each of these four values goes to the layout variable of the same name. Each one takes part
     * by value in equals, hashCode and the partial rebind, and null counts as a value, so null
     * matches null.
     */
    private String body;
    private String createdAt;
    private UiText displayId;
    private UiText nickname;
    /**
     * Compared only by whether it is null, both here and in the partial rebind. A new non-null
     * listener that replaces an old non-null one does not reach the binding on that path.
     */
    private View.OnClickListener onMenuClick;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo puts the model into the controller. addWithDebugValidation then ties the
        // model to that controller, so the bind hooks can later compare it with its state at the
        // time it was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws when a field that feeds hashCode has changed since the model was added. Swapping
        // one non-null listener for another is not detected, because hashCode counts a listener
        // only as 1 or 0.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the validation, so a listener that changes this model during
        // the bind is caught by the check that follows.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ViewerGarteZaItemModel setOnBoundListener(OnModelBoundListener<ViewerGarteZaItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Every setter calls onMutation before writing its field, which lets Epoxy's debug
        // validation notice a change to a model that has already been added.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public ViewerGarteZaItemModel setBody(String body) {
        onMutation();
        this.body = body;
        return this;
    }

    public ViewerGarteZaItemModel setCreatedAt(String createdAt) {
        onMutation();
        this.createdAt = createdAt;
        return this;
    }

    public ViewerGarteZaItemModel setDisplayId(UiText displayId) {
        onMutation();
        this.displayId = displayId;
        return this;
    }

    public ViewerGarteZaItemModel setNickname(UiText nickname) {
        onMutation();
        this.nickname = nickname;
        return this;
    }

    public ViewerGarteZaItemModel setOnMenuClick(View.OnClickListener onMenuClick) {
        onMutation();
        this.onMenuClick = onMenuClick;
        return this;
    }

    public ViewerGarteZaItemModel setIdKey(CharSequence key) {
        // Delegates to the base id method, which keys the model for Epoxy's diffing. This class
        // keeps no copy of the id.
        super.id(key);
        return this;
    }

    public ViewerGarteZaItemModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Forwards to the base spanSizeOverride, through which a grid layout can ask this model
        // for its span count.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout must declare the data variables body, createdAt, displayId, nickname and
        // onMenuClick, or the full bind below throws.
        return R.layout.recycler_item_viewer_episode_comment;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, and any such
        // miss stops the bind with an IllegalStateException. Values are passed as they are, null
        // included.
        if (!binding.setVariable(BR.body, body)) {
            throw new IllegalStateException("The attribute body was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.createdAt, createdAt)) {
            throw new IllegalStateException("The attribute createdAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.displayId, displayId)) {
            throw new IllegalStateException("The attribute displayId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.nickname, nickname)) {
            throw new IllegalStateException("The attribute nickname was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onMenuClick, onMenuClick)) {
            throw new IllegalStateException("The attribute onMenuClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model, or one of another class, has no fields to compare, so every
        // variable goes through the full path with its missing-variable checks.
        if (!(previousModel instanceof ViewerGarteZaItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ViewerGarteZaItemModel that = (ViewerGarteZaItemModel) previousModel;
        // Only values that differ from the previous model are written again. For example, if only
        // body changed from "a" to "b", just BR.body is set, and the other variables keep what the
        // earlier bind gave them.
        if (body != null ? !body.equals(that.body) : that.body != null) {
            binding.setVariable(BR.body, body);
        }
        if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null) {
            binding.setVariable(BR.createdAt, createdAt);
        }
        if (displayId != null ? !displayId.equals(that.displayId) : that.displayId != null) {
            binding.setVariable(BR.displayId, displayId);
        }
        if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
            binding.setVariable(BR.nickname, nickname);
        }
        // The listener is written again only when one side is null and the other is not. When both
        // are non-null, the binding keeps the listener from the earlier bind.
        if ((onMenuClick == null) != (that.onMenuClick == null)) {
            binding.setVariable(BR.onMenuClick, onMenuClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewerGarteZaItemModel)) {
            return false;
        }
        // super.equals compares the state held by the base model before the fields of this class
        // are checked.
        if (!super.equals(o)) {
            return false;
        }
        ViewerGarteZaItemModel that = (ViewerGarteZaItemModel) o;
        // Bound listeners match on presence alone, so two models with different non-null bound
        // listeners can still be equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if (body != null ? !body.equals(that.body) : that.body != null) {
            return false;
        }
        if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null) {
            return false;
        }
        if (displayId != null ? !displayId.equals(that.displayId) : that.displayId != null) {
            return false;
        }
        if (nickname != null ? !nickname.equals(that.nickname) : that.nickname != null) {
            return false;
        }
        if ((onMenuClick == null) != (that.onMenuClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and then adds the next field, so field order matters, and a
        // listener adds 1 when set and 0 when null. With every field of this class null, the
        // result is super.hashCode() times 31 to the sixth power, in int arithmetic that wraps on
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (displayId != null ? displayId.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (onMenuClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemViewerEpisodeCommentBindingModel_{"
                + "body=" + body
                + ", createdAt=" + createdAt
                + ", displayId=" + displayId
                + ", nickname=" + nickname
                + ", onMenuClick=" + onMenuClick
                + "}" + super.toString();
    }
    /* The setters under the names the comment lists call them by. */

    public ViewerGarteZaItemModel idKey(CharSequence key) {
        // Each alias forwards to its set- method and returns the same model, so a chain may mix
        // both forms of the name. The onMutation call happens once, inside the setter.
        return setIdKey(key);
    }

    public ViewerGarteZaItemModel body(String body) {
        return setBody(body);
    }

    public ViewerGarteZaItemModel createdAt(String createdAt) {
        return setCreatedAt(createdAt);
    }

    public ViewerGarteZaItemModel displayId(UiText displayId) {
        return setDisplayId(displayId);
    }

    public ViewerGarteZaItemModel nickname(UiText nickname) {
        return setNickname(nickname);
    }

    public ViewerGarteZaItemModel onMenuClick(View.OnClickListener onMenuClick) {
        return setOnMenuClick(onMenuClick);
    }

    /**
     * Forwards to setOnBoundListener, so it also calls onMutation and changes only the presence
     * that equals counts.
     */
    public ViewerGarteZaItemModel onBindListenerV(OnModelBoundListener<ViewerGarteZaItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setOnBoundListener(listener);
    }
}
