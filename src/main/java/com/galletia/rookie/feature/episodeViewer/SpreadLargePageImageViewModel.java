/*
 * Describes one full-width row of an Epoxy list that shows a DefaultPageStripView fed by a
 * PageImageViewModel. Callers set the page data and optional bind and unbind listeners through the
 * builder methods, then add the model to an EpoxyController. Epoxy later creates the view in
 * buildView, pushes the data in bind, and releases it in unbind, where the view is cleared. equals
 * and hashCode cover the page data and whether each listener is present, so Epoxy's diffing
 * rebinds a row only when one of those differs.
 */
package com.galletia.rookie.feature.episodeViewer;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.util.BitSet;

import app.viewmodel2.PageImageViewModel;

public class SpreadLargePageImageViewModel extends EpoxyModel<DefaultPageStripView> implements GeneratedModel<DefaultPageStripView>, PageImageViewModelBuilder {

    /**
     * The four listener fields take part in equals and hashCode only through whether they are
     * null, so replacing one listener with another does not make two models differ.
     */
    private OnModelBoundListener<SpreadLargePageImageViewModel, DefaultPageStripView> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SpreadLargePageImageViewModel, DefaultPageStripView> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SpreadLargePageImageViewModel, DefaultPageStripView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SpreadLargePageImageViewModel, DefaultPageStripView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that pageImageViewModel(...) was called, even when it was called with null.
     */
    private final BitSet setAttributes = new BitSet(1);

    /**
     * Page data handed to the view on bind; it stays null until the builder method sets it, and
     * the view then receives null.
     */
    private PageImageViewModel pageImageViewModel;

    public SpreadLargePageImageViewModel() {
        this.pageImageViewModel = null;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // super.addTo adds the model to the controller; addWithDebugValidation then lets the later
        // validateStateHasNotChangedSinceAdded checks detect changes made after this point.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void bind(DefaultPageStripView object) {
        super.bind(object);
        object.setPageImageViewModel(pageImageViewModel);
    }

    @Override
    public void bind(DefaultPageStripView object, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for comparison, so the full bind runs.
        if (!(previousModel instanceof SpreadLargePageImageViewModel)) {
            bind(object);
            return;
        }
        SpreadLargePageImageViewModel that = (SpreadLargePageImageViewModel) previousModel;
        super.bind(object);
        {
            PageImageViewModel _pageImageViewModel = this.pageImageViewModel;
            PageImageViewModel _that_pageImageViewModel = that.pageImageViewModel;
            // The comparison is null-safe and updates the view only when the data changed: old
            // null and new null skips the call, while old A and new B (not equal) calls
            // setPageImageViewModel with B.
            if (_pageImageViewModel != null ? !_pageImageViewModel.equals(_that_pageImageViewModel) : _that_pageImageViewModel != null) {
                object.setPageImageViewModel(pageImageViewModel);
            }
        }
    }

    @Override
    public DefaultPageStripView buildView(ViewGroup parent) {
        DefaultPageStripView v = new DefaultPageStripView(parent.getContext());
        // The view is built in code rather than inflated, taking the parent's full width and
        // wrapping its content height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(DefaultPageStripView object, int position) {
        // The bound listener runs before validation, so a listener that mutates the model is
        // caught by the check reporting a change during the bind call.
        OnModelBoundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SpreadLargePageImageViewModel)) return false;
        if (!super.equals(o)) return false;
        SpreadLargePageImageViewModel that = (SpreadLargePageImageViewModel) o;
        // Only the presence of each listener is compared, matching hashCode.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        {
            PageImageViewModel _pageImageViewModel = this.pageImageViewModel;
            PageImageViewModel _that_pageImageViewModel = that.pageImageViewModel;
            if (_pageImageViewModel != null ? !_pageImageViewModel.equals(_that_pageImageViewModel) : _that_pageImageViewModel != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not; a super hash of 7 with only the bound
        // listener set gives 31*7+1 = 218 after this step.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (pageImageViewModel != null ? pageImageViewModel.hashCode() : 0);
        return result;
    }

    @Override
    public SpreadLargePageImageViewModel onBind(OnModelBoundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener) {
        // onMutation lets Epoxy flag changes made after the model was added to a controller, and
        // it runs before the field is assigned.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SpreadLargePageImageViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SpreadLargePageImageViewModel pageImageViewModel(PageImageViewModel PageImageViewModel) {
        setAttributes.set(0);
        onMutation();
        this.pageImageViewModel = PageImageViewModel;
        return this;
    }


    @Override
    public void unbind(DefaultPageStripView object) {
        super.unbind(object);
        com.airbnb.epoxy.OnModelUnboundListener<SpreadLargePageImageViewModel, DefaultPageStripView> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // The unbound listener gets the view before clear() is called on it.
        object.clear();
    }

    @Override
    public String toString() {
        return "SpreadLargePageImageViewModel_{"
                + "pageImageViewModel_PageImageViewModel=" + pageImageViewModel
                + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // buildView creates the view in code, so this path throws if a layout resource is ever
        // requested.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill a whole grid row; with 3 spans it takes
        // all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DefaultPageStripView object, int position) {
        // Checks that the model was not changed between addTo and binding, using the state
        // captured by addWithDebugValidation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpreadLargePageImageViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpreadLargePageImageViewModel key(CharSequence key) {
        // The string key goes to the id overload that takes a CharSequence, so key and id set the
        // same identity.
        super.id(key);
        return this;
    }

    @Override
    public SpreadLargePageImageViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
