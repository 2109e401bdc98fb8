/*
 * An Epoxy model for a full-width divider row whose only setting is an inset; the view is built in
 * code, and each bind pushes the inset into it.
 */
package epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that creates its DividerView in code. It carries the left inset of the divider.
 */
public class DividerModel extends EpoxyModel<DividerView> implements GeneratedModel<DividerView> {
    /**
     * Defaults to 0, so a divider added without calling inset is bound with an inset of 0.
     */
    private int inset_Int = 0;

    @Override
    public DividerView buildView(ViewGroup parent) {
        DividerView view = new DividerView(parent.getContext());
        // Width matches the parent, height follows the DividerView's own measuring.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DividerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DividerView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(DividerView view) {
        super.bind(view);
        // The inset is set and then applied on every bind, so a recycled view that held another
        // model's inset takes this one.
        view.setInset(inset_Int);
        view.applyInset();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, e.g. all 3 in a 3-span grid, so the divider never shares a row.
        return totalSpanCount;
    }

    @Override
    public DividerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public DividerModel inset(int inset) {
        // onMutation comes before the write so Epoxy can reject a change made after the model was
        // added to a controller.
        onMutation();
        this.inset_Int = inset;
        return this;
    }

    @Override
    public String toString() {
        return "DividerViewModel_{inset_Int=" + inset_Int + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DividerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DividerModel that = (DividerModel) o;
        // The inset is part of equality, so a divider whose inset changed counts as a different
        // model and is rebound.
        return inset_Int == that.inset_Int;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + inset_Int;
        return result;
    }
}
