/*
 * Describes one banner carousel row for an Epoxy controller: callers configure it through the
 * builder methods, add it with addTo, and Epoxy then calls handlePreBind, bind, handlePostBind and
 * later unbind on a BannersCarousel view. A BitSet records which settings were chosen so bind can
 * pick among competing padding and sizing options, and equals and hashCode cover every value bind
 * pushes, letting Epoxy diff against the previous model.
 */
package com.galletia.rookie.feature.trend;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galletia.rookie.R;

import java.util.BitSet;
import java.util.List;

public class BannersCarouselModel extends EpoxyModel<BannersCarousel> implements GeneratedModel<BannersCarousel>, BannersCarouselModelBuilder {
    // Bits record which attributes were set; bit 6 marks the required models list.
    private final BitSet assignedFlags = new BitSet(7);
    /**
     * Listeners count only by nullness in equals and hashCode, so swapping one listener for
     * another marks no change.
     */
    private OnModelBoundListener<BannersCarouselModel, BannersCarousel> onModelBoundListener;
    private OnModelUnboundListener<BannersCarouselModel, BannersCarousel> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<BannersCarouselModel, BannersCarousel> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BannersCarouselModel, BannersCarousel> visibilityChangedListener;
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * -1 is what bind pushes to setPaddingDp when no padding source was chosen.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    /**
     * Held by reference; addTo throws unless models has set it.
     */
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-models check comes after the model is handed to the controller; without
        // models, addTo throws IllegalStateException.
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public BannersCarouselModel id(CharSequence id) {
        super.id(id);
        return this;
    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.carousel_trend_banner;
    }

    @Override
    public void handlePostBind(BannersCarousel object, int position) {
        // The listener runs before the validation, so a listener that edits this model during bind
        // is caught there.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public BannersCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Returning true makes Epoxy save the carousel view's state, such as scroll position, on
     * unbind and restore it later.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The carousel always fills a whole grid row: with spanCount 3 it takes 3.
        return spanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BannersCarousel object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannersCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannersCarouselModel that = (BannersCarouselModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare tells 0.0f from -0.0f and counts NaN equal to itself.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        // Flag bits take no part, so equal values compare equal whichever setters produced them.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Since -0.0f != +0.0f is false, -0.0f hashes to 0 like +0.0f; other values use their raw
        // bits.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BannersCarouselModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models_List +
                "}" + super.toString();
    }

    @Override
    public void bind(BannersCarousel object) {
        super.bind(object);
        // Padding follows the first set bit in the order 3 (resource), 4 (dp), 5 (Padding object);
        // with none set, the dp field, still -1, is pushed so every bind sets some padding.
        if (assignedFlags.get(3)) {
            object.setPaddingRes(paddingRes_Int);
        } else if (assignedFlags.get(4)) {
            object.setPaddingDp(paddingDp_Int);
        } else if (assignedFlags.get(5)) {
            object.setPadding(padding_Padding);
        } else {
            object.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize has no flag bit and is pushed on every bind.
        object.setHasFixedSize(hasFixedSize_Boolean);
        // Bit 1 picks the visible view count and bit 2 the prefetch count; with neither, the
        // stored view count is pushed.
        if (assignedFlags.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedFlags.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        object.setModels(models_List);
    }

    @Override
    public void bind(BannersCarousel object, EpoxyModel previousModel) {
        // With a previous BannersCarouselModel only settings that differ from it are pushed; any
        // other previous model gets a full bind.
        if (!(previousModel instanceof BannersCarouselModel)) {
            bind(object);
            return;
        }
        BannersCarouselModel that = (BannersCarouselModel) previousModel;
        super.bind(object);
        if (assignedFlags.get(3)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedFlags.get(4)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedFlags.get(5)) {
            // When the previous model's padding came from another source, the Padding object is
            // pushed without comparing values, since the view holds padding from that other
            // source.
            if (that.assignedFlags.get(5)) {
                if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(padding_Padding);
                }
            } else {
                object.setPadding(padding_Padding);
            }
        } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4) || that.assignedFlags.get(5)) {
            object.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (assignedFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedFlags.get(2)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that.assignedFlags.get(1) || that.assignedFlags.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // List.equals compares element by element, so a rebuilt list of equal models triggers no
        // setModels call.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
    }

    @Override
    public BannersCarouselModel paddingDp(int paddingDp) {
        // Keeps one padding source active: bit 4 is set, bits 3 and 5 are cleared and their fields
        // reset to 0 and null, so bind uses only the dp value.
        assignedFlags.set(4);
        assignedFlags.clear(3);
        paddingRes_Int = 0;
        assignedFlags.clear(5);
        padding_Padding = null;
        // onMutation runs before the write, letting Epoxy detect edits to a model already added.
        onMutation();
        paddingDp_Int = paddingDp;
        return this;
    }

    @Override
    public BannersCarouselModel models(List<? extends EpoxyModel<?>> models) {
        // A null list is rejected before any flag or field changes, leaving the model as it was.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        assignedFlags.set(6);
        onMutation();
        models_List = models;
        return this;
    }


    @Override
    public BannersCarouselModel onBind(OnModelBoundListener<BannersCarouselModel, BannersCarousel> listener) {
        onMutation();
        // A null listener clears the callback; listeners set no flag.
        onModelBoundListener = listener;
        return this;
    }


    @Override
    public BannersCarouselModel onUnbind(OnModelUnboundListener<BannersCarouselModel, BannersCarousel> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void unbind(BannersCarousel object) {
        // The unbound listener sees the view before clear() empties it; clear() runs whether or
        // not a listener exists.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.clear();
    }


}
