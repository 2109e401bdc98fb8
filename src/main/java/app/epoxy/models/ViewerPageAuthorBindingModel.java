/*
 * Describes an author row on a viewer page. It is bound through the
 * recycler_item_viewer_page_author layout to a SeriesItemViewModel and two click listeners, one
 * for the author and one for the follow toggle. Setters fill these fields before the model is
 * added to an Epoxy controller. Binding writes all three into the layout's variables and throws if
 * the layout lacks one. Unlike the other models here, every field, the view model included, takes
 * part in equals, hashCode and the partial rebind only by whether it is null, so Epoxy treats two
 * rows as equal whenever the same fields are set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.follow.SeriesItemViewModel;

/**
 * Implements no builder interface; its setters return this class so calls can be chained.
 */
public class ViewerPageAuthorBindingModel
        extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    private com.airbnb.epoxy.OnModelBoundListener<ViewerPageAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private com.airbnb.epoxy.OnModelUnboundListener<ViewerPageAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ViewerPageAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<ViewerPageAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    /**
     * Compared by nullness only, like the listeners, so a different non-null view model changes
     * neither equals nor hashCode.
     */
    private SeriesItemViewModel viewModel;
    private View.OnClickListener authorClickListener;
    private View.OnClickListener toggleFollowButtonClickListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The hashCode recorded here reflects only which fields are null, so the later state
        // checks fire only when a field switches between null and non-null.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ViewerPageAuthorBindingModel)) {
            return false;
        }
        // Base fields such as the id are the only ones compared by value.
        if (!super.equals(object)) {
            return false;
        }
        ViewerPageAuthorBindingModel that = (ViewerPageAuthorBindingModel) object;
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
        // Nullness only: two models that hold different SeriesItemViewModel instances still pass
        // this check.
        if ((viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        if ((authorClickListener == null) != (that.authorClickListener == null)) {
            return false;
        }
        if ((toggleFollowButtonClickListener == null) != (that.toggleFollowButtonClickListener == null)) {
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
        // Example: with super.hashCode() 0, all four Epoxy listeners null and the other three
        // fields set, the last three steps give 1, then 32, then 993.
        result = 31 * result + (viewModel != null ? 1 : 0);
        result = 31 * result + (authorClickListener != null ? 1 : 0);
        result = 31 * result + (toggleFollowButtonClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Layout variable ids: 79 viewModel, 51 onAuthorClickListener, 64 onToggleFollowButtonClickListener
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            // Variables are written in the order view model, author listener, follow listener. The
            // first one the layout lacks raises this exception, and the ones after it are not
            // written.
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onAuthorClickListener, authorClickListener)) {
            throw new IllegalStateException("The attribute onAuthorClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onToggleFollowButtonClickListener, toggleFollowButtonClickListener)) {
            throw new IllegalStateException("The attribute onToggleFollowButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another class, or a null one, triggers a full bind with the
        // existence checks.
        if (!(previousModel instanceof ViewerPageAuthorBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ViewerPageAuthorBindingModel that = (ViewerPageAuthorBindingModel) previousModel;
        // The view model is written again only when one side is null; otherwise the binding keeps
        // the earlier object.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // The same nullness rule applies to the author click listener.
        if ((authorClickListener == null) != (that.authorClickListener == null)) {
            binding.setVariable(BR.onAuthorClickListener, authorClickListener);
        }
        // And to the follow toggle listener.
        if ((toggleFollowButtonClickListener == null) != (that.toggleFollowButtonClickListener == null)) {
            binding.setVariable(BR.onToggleFollowButtonClickListener, toggleFollowButtonClickListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // Runs after the base unbind; unboundListener may be null, hence the check.
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public ViewerPageAuthorBindingModel setOnAuthorClickListener(View.OnClickListener authorClickListener) {
        // onMutation guards against changing a model after it was added to a controller, so it
        // must run before the field write.
        onMutation();
        this.authorClickListener = authorClickListener;
        return this;
    }

    public ViewerPageAuthorBindingModel setOnToggleFollowButtonClickListener(View.OnClickListener toggleFollowButtonClickListener) {
        onMutation();
        this.toggleFollowButtonClickListener = toggleFollowButtonClickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        // The post-bind check follows the bound listener, so changes the listener makes are also
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ViewerPageAuthorBindingModel setViewModel(SeriesItemViewModel viewModel) {
        // The same mutation guard as in the listener setters.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder holder1, int position) {
        // Reports changes made after addTo but before binding, along with the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_viewer_page_author;
    }

    @Override
    public String toString() {
        return "ItemViewerPageAuthorBindingModel_{"
                + "viewModel=" + viewModel
                + ", onAuthorClickListener=" + authorClickListener
                + ", onToggleFollowButtonClickListener=" + toggleFollowButtonClickListener
                + "}" + super.toString();
    }

    @Override
    public ViewerPageAuthorBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public ViewerPageAuthorBindingModel setStringId(CharSequence _viewerPageAuthor) {
        // Turns the char sequence into the numeric id through the base overload, so equal strings
        // give equal ids.
        super.id(_viewerPageAuthor);
        return this;
    }

    public ViewerPageAuthorBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Stores the callback through the base spanSizeOverride, which Epoxy consults for this
        // row's span in a grid.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
