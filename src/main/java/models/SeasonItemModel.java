/*
 * Epoxy row that binds a SeasonItemViewModel and a click listener into recycler_item_season, under
 * the layout variables viewModel and onClick. The setters fill both fields before the model is
 * added. A first bind sets both variables, and a rebind against an earlier SeasonItemModel resets
 * only the ones that changed. equals, hashCode and that rebind keep one rule: item counts by
 * equals, the listener only by whether it is set.
 */
package models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.SeasonItemViewModel;

/**
 * Data binding model for R.layout.recycler_item_season: one season and its click listener.
 */
public class SeasonItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Bound to the layout's viewModel variable, not to one named item; null binds as null.
     */
    private SeasonItemViewModel item;
    private View.OnClickListener onClick;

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
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public SeasonItemModel item(SeasonItemViewModel item) {
        onMutation();
        this.item = item;
        return this;
    }

    public SeasonItemModel onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public SeasonItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_item_season;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A full bind throws if the layout lacks either variable; the partial rebind below ignores
        // setVariable's result.
        if (!binding.setVariable(BR.viewModel, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SeasonItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SeasonItemModel that = (SeasonItemModel) previousModel;
        // Null-safe test: both null counts as unchanged, one null as changed.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.setVariable(BR.viewModel, item);
        }
        // Listeners are compared by presence only, the same test that equals and hashCode use.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(BR.onClick, onClick);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeasonItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeasonItemModel that = (SeasonItemModel) o;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // The listener adds 1 when set and 0 when not, so which listener it is never moves the
        // hash. Example: with super h and item hash i, a set listener gives 31*(31*h + i) + 1.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ItemSeasonBindingModel_{"
                + "item=" + item
                + ", onClick=" + onClick
                + "}" + super.toString();
    }
}
