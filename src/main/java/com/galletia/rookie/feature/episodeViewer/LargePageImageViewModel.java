package com.galletia.rookie.feature.episodeViewer;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.r0_2;

import java.util.BitSet;

import app.viewmodel2.PageImageViewModel;

/**
 * Epoxy model that creates its PageStripView in code rather than inflating a layout. It carries
 * one page image.
 */
public class LargePageImageViewModel extends EpoxyModel<PageStripView> implements GeneratedModel<PageStripView>, LargePageImageViewModelBuilder {
    // Tracks which attributes have been set on this model
    private final BitSet setFields = new BitSet(1);
    private PageImageViewModel pageImageViewModel_PageImageViewModel = null;
    private OnModelBoundListener<LargePageImageViewModel, PageStripView> onBindListener_Listener = null;
    private OnModelUnboundListener<LargePageImageViewModel, PageStripView> onUnbindListener_Listener = null;
    private r0_2<LargePageImageViewModel, PageStripView> onVisibilityChangedListener_Listener = null;
    private q0_2<LargePageImageViewModel, PageStripView> onVisibilityStateChangedListener_Listener = null;

    @Override
    protected PageStripView G0(ViewGroup parent) {
        PageStripView view = new PageStripView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full parent width, height taken from content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    protected int H0() {
        // Views here are built in code, so no layout resource id can be given.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int L0() {
        return 0;
    }

    @Override
    public void v0(EpoxyViewHolder holder, PageStripView view, int position) {
        this.a1("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void u(PageStripView view, int position) {
        if(this.onBindListener_Listener != null) {
            // The bind listener runs before a1, so anything the listener does happens before that
            // call.
            this.onBindListener_Listener.a(this, view, position);
        }

        this.a1("The model was changed during the bind call.", position);
    }

    @Override
    public void B0(EpoxyController holder) {
        super.B0(holder);
        this.C0(holder);
    }

    @Override
    public void D0(PageStripView view) {
        super.D0(view);
        // Unlike E0, this always pushes the page image, even when it is null.
        view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
    }

    // Only pushes the page image to the view when it differs from the previously bound model
    @Override
    public void E0(PageStripView view, EpoxyModel previousModel) {
        // When the previous model is of another type, there is nothing to diff against, so the
        // full D0 path runs.
        if(!(previousModel instanceof LargePageImageViewModel)) {
            this.D0(view);
        } else {
            LargePageImageViewModel that = (LargePageImageViewModel)previousModel;
            // Calls only the superclass D0 here, so the page image is not set unconditionally
            // before the diff below.
            super.D0(view);
            if(this.pageImageViewModel_PageImageViewModel != null) {
                if(!this.pageImageViewModel_PageImageViewModel.equals(that.pageImageViewModel_PageImageViewModel)) {
                    view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
                }
            } else if(that.pageImageViewModel_PageImageViewModel != null) {
                view.setPageImageViewModel(this.pageImageViewModel_PageImageViewModel);
            }

        }
    }

    @Override
    public int K0(int totalSpanCount, int position, int itemCount) {
        // Always returns the full span count, whatever the position. For example, a 3-span grid
        // gives 3.
        return totalSpanCount;
    }

    @Override
    public LargePageImageViewModel O0(long id) {
        super.O0(id);
        return this;
    }

    @Override
    public LargePageImageViewModel key(CharSequence key) {
        super.P0(key);
        return this;
    }

    @Override
    public LargePageImageViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.Y0(spanSizeOverride);
        return this;
    }

    @Override
    public LargePageImageViewModel pageImageViewModel(PageImageViewModel pageImageViewModel) {
        this.setFields.set(0);
        // T0 runs before the assignment, so it sees the model as it was before this change.
        this.T0();
        this.pageImageViewModel_PageImageViewModel = pageImageViewModel;
        return this;
    }

    @Override
    public LargePageImageViewModel onBind(OnModelBoundListener<LargePageImageViewModel, PageStripView> listener) {
        this.T0();
        this.onBindListener_Listener = listener;
        return this;
    }

    @Override
    public LargePageImageViewModel onUnbind(OnModelUnboundListener<LargePageImageViewModel, PageStripView> listener) {
        this.T0();
        this.onUnbindListener_Listener = listener;
        return this;
    }

    @Override
    public void Z0(PageStripView view) {
        super.Z0(view);
        if(this.onUnbindListener_Listener != null) {
            this.onUnbindListener_Listener.a(this, view);
        }

        // reset runs last, so the unbind listener still sees the view in its bound state.
        view.reset();
    }

    @Override
    public String toString() {
        return "LargePageImageViewModel_{pageImageViewModel_PageImageViewModel=" + this.pageImageViewModel_PageImageViewModel + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof LargePageImageViewModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            LargePageImageViewModel that = (LargePageImageViewModel)o;
            // Listeners are compared only by presence. Two different non-null listeners still
            // count as equal.
            if(this.onBindListener_Listener == null ^ that.onBindListener_Listener == null) {
                return false;
            } else if(this.onUnbindListener_Listener == null ^ that.onUnbindListener_Listener == null) {
                return false;
            } else if(this.onVisibilityChangedListener_Listener == null ^ that.onVisibilityChangedListener_Listener == null) {
                return false;
            } else if(this.onVisibilityStateChangedListener_Listener == null ^ that.onVisibilityStateChangedListener_Listener == null) {
                return false;
            } else {
                // Null-safe comparison: both null counts as equal; one null and one set does not.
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
        // Mirrors equals so that equal models hash alike. Each listener adds 1 when present and 0
        // when absent, and the page image adds its hashCode, or 0 when null.
        result = 31 * result + (this.onBindListener_Listener != null?1:0);
        result = 31 * result + (this.onUnbindListener_Listener != null?1:0);
        result = 31 * result + (this.onVisibilityChangedListener_Listener != null?1:0);
        result = 31 * result + (this.onVisibilityStateChangedListener_Listener != null?1:0);
        result = 31 * result + (this.pageImageViewModel_PageImageViewModel != null?this.pageImageViewModel_PageImageViewModel.hashCode():0);
        return result;
    }
}
