/*
 * Describes one full-width DefaultSinglePageView row in an Epoxy list that carries a
 * PageImageViewModel and optional bind and unbind listeners. A controller adds it with addTo,
 * after which Epoxy creates the view in code through buildView, binds it either fully or by
 * diffing against the previous model, runs the bind listener from handlePostBind, and runs the
 * unbind listener from unbind. equals and hashCode cover the page image and the presence of each
 * listener; they guide diffing and the checks that reject changes once the model has been added.
 */
package com.galletia.rookie.feature.episodeViewer;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import app.viewmodel2.PageImageViewModel;

public class SpreadSmallPageImageViewModel extends EpoxyModel<DefaultSinglePageView> implements GeneratedModel<DefaultSinglePageView>, SpreadSmallPageImageViewModelBuilder {
    // Tracks which attributes have been set on this model
    private final BitSet setFields = new BitSet(1);
    /**
     * The page image pushed into the view on bind. Both the diffing bind and equals rely on this
     * object's own equals.
     */
    private PageImageViewModel pageImageViewModel_PageImageViewModel = null;
    /**
     * Listeners are compared in equals and hashCode only as present or absent, so replacing a
     * listener with another non-null one leaves the model equal.
     */
    private OnModelBoundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> onBindListener_Listener = null;
    private OnModelUnboundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> onUnbindListener_Listener = null;
    private OnModelVisibilityStateChangedListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> onVisibilityChangedListener_Listener = null;
    private OnModelVisibilityChangedListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> onVisibilityStateChangedListener_Listener = null;

    @Override
    public DefaultSinglePageView buildView(ViewGroup parent) {
        DefaultSinglePageView view = new DefaultSinglePageView(parent.getContext());
        // MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height make the page fill the list's width
        // and size its height to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        // The view always comes from buildView, so any request for a layout resource is rejected.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returning zero lets Epoxy give this model class its own view type, separate from the
        // other page models that also return zero.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DefaultSinglePageView view, int position) {
        // Checks that the hashCode still matches the one recorded when the model was added, so a
        // change made before binding is reported with its position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DefaultSinglePageView view, int position) {
        if(this.onBindListener_Listener != null) {
            // The bind listener runs before validateStateHasNotChangedSinceAdded, so anything the listener does happens before that
            // call.
            this.onBindListener_Listener.onModelBound(this, view, position);
        }

        // A repeated hashCode check after binding, so a change made during bind, including one by
        // the listener, is reported.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // The model is added by the superclass before its hashCode is recorded here, and that
        // recorded value is what both validate calls compare with.
        this.addWithDebugValidation(holder);
    }

    @Override
    public void bind(DefaultSinglePageView view) {
        super.bind(view);
        // Unlike bind(view, previousModel), this always pushes the page image, even when it is null.
        view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
    }

    // Only pushes the page image to the view when it differs from the previously bound model
    @Override
    public void bind(DefaultSinglePageView view, EpoxyModel previousModel) {
        // When the previous model is of another type, there is nothing to diff against, so the
        // full bind(view) path runs.
        if(!(previousModel instanceof SpreadSmallPageImageViewModel)) {
            this.bind(view);
        } else {
            SpreadSmallPageImageViewModel that = (SpreadSmallPageImageViewModel)previousModel;
            // Calls only the superclass bind here, so the page image is not set unconditionally
            // before the diff below.
            super.bind(view);
            if(this.pageImageViewModel_PageImageViewModel != null) {
                if(!this.pageImageViewModel_PageImageViewModel.equals(that.pageImageViewModel_PageImageViewModel)) {
                    // For example, if the previous page was A and this page is a different B, the
                    // view gets B; if this page equals A, the view keeps what it has.
                    view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
                }
            } else if(that.pageImageViewModel_PageImageViewModel != null) {
                // Only this page is null, so the view is given null to drop the old page. If both
                // are null, the view is not touched.
                view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
            }

        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full width of the grid: with a total of 2 spans this returns 2. Epoxy checks
        // a spanSizeOverride callback, when one is set, before calling this method.
        return totalSpanCount;
    }

    @Override
    public SpreadSmallPageImageViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpreadSmallPageImageViewModel key(CharSequence key) {
        // The text key becomes the same kind of model id that id(long) sets, so the later of the
        // two calls decides the id.
        super.id(key);
        return this;
    }

    @Override
    public SpreadSmallPageImageViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SpreadSmallPageImageViewModel pageImageViewModel(PageImageViewModel pageImageViewModel) {
        // Sets bit 0 of setFields, recording that the page image attribute was supplied, even if
        // the value supplied is null.
        this.setFields.set(0);
        // onMutation runs before the assignment, so it sees the model as it was before this change.
        this.onMutation();
        this.pageImageViewModel_PageImageViewModel = pageImageViewModel;
        return this;
    }

    @Override
    public SpreadSmallPageImageViewModel onBind(OnModelBoundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> listener) {
        this.onMutation();
        // Passing null clears the listener, which changes equals and hashCode since listener
        // presence is counted.
        this.onBindListener_Listener = listener;
        return this;
    }

    @Override
    public SpreadSmallPageImageViewModel onUnbind(OnModelUnboundListener<SpreadSmallPageImageViewModel, DefaultSinglePageView> listener) {
        this.onMutation();
        this.onUnbindListener_Listener = listener;
        return this;
    }

    @Override
    public void unbind(DefaultSinglePageView view) {
        // The superclass unbind runs first, and then the unbind listener gets the model and view.
        super.unbind(view);
        if(this.onUnbindListener_Listener != null) {
            this.onUnbindListener_Listener.onModelUnbound(this, view);
        }

    }

    @Override
    public String toString() {
        // Prints the page image inside braces after the class name with a trailing underscore,
        // then appends the superclass string.
        return "SpreadSmallPageImageViewModel_{pageImageViewModel_PageImageViewModel=" + this.pageImageViewModel_PageImageViewModel + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof SpreadSmallPageImageViewModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            SpreadSmallPageImageViewModel that = (SpreadSmallPageImageViewModel)o;
            // Each XOR is true only when one side has the listener and the other does not. For
            // example, if this model has onBind and that model lacks it, this returns false.
            if(this.onBindListener_Listener == null ^ that.onBindListener_Listener == null) {
                return false;
            } else if(this.onUnbindListener_Listener == null ^ that.onUnbindListener_Listener == null) {
                return false;
            } else if(this.onVisibilityChangedListener_Listener == null ^ that.onVisibilityChangedListener_Listener == null) {
                return false;
            } else if(this.onVisibilityStateChangedListener_Listener == null ^ that.onVisibilityStateChangedListener_Listener == null) {
                return false;
            } else {
                // Pages are compared null-safely: both null are equal, exactly one null is
                // unequal, and otherwise the page's equals decides.
                if(this.pageImageViewModel_PageImageViewModel != null) {
                    if(!this.pageImageViewModel_PageImageViewModel.equals(that.pageImageViewModel_PageImageViewModel)) {
                        return false;
                    }
                } else if(that.pageImageViewModel_PageImageViewModel != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds a listener's presence (1 or 0), with the page hash
        // added last. For example, with a super hash of 0, only onBind set and a null page, the
        // steps give 1, 31, 961, 29791, 923521. Overflow wraps as int arithmetic.
        result = 31 * result + (this.onBindListener_Listener != null?1:0);
        result = 31 * result + (this.onUnbindListener_Listener != null?1:0);
        result = 31 * result + (this.onVisibilityChangedListener_Listener != null?1:0);
        result = 31 * result + (this.onVisibilityStateChangedListener_Listener != null?1:0);
        result = 31 * result + (this.pageImageViewModel_PageImageViewModel != null?this.pageImageViewModel_PageImageViewModel.hashCode():0);
        return result;
    }
}
