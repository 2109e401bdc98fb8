/*
 * Binds a ranking group header from a category string, a title string resource, an aggregated date
 * string and an icon resource. Each of these four setters stores its value, ORs its own dirty bit
 * under the lock and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose bit, or the invalidateAll bit 32, is set. The category decides which of the
 * three category icons is shown. setSelected only stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galletia.rookie.BR;


/**
 * Dirty bits: 1 category, 4 titleRes, 8 date, 16 iconRes, 32 invalidateAll. Bits 64 to 2048 record
 * which way each category test went.
 */
public class RecyclerHeaderRankingGroupBindingImpl extends ImageTextItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerHeaderRankingGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots and no id map: the root at 0 and six child views that go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String category = this.category;
        int iconVisibleBoys = 0;
        int iconVisibleGirls = 0;
        int iconVisibleYouths = 0;
        int titleRes = this.titleRes;
        String aggregatedDate = this.aggregatedDate;
        int iconRes = this.iconRes;
        // Mask 33 is bit 1 plus bit 32, so the category work runs after setCategory or
        // invalidateAll.
        long categorySwitchDirty = dirtyFlags & 33L;
        if (categorySwitchDirty != 0L) {
            // equals is called on the literals, so a null category gives false for all three tests
            // and every icon ends up GONE.
            boolean categorySwitchYouths = "youths".equals(category);
            boolean categorySwitchBoys = "boys".equals(category);
            boolean categorySwitchGirls = "girls".equals(category);
            if (categorySwitchDirty != 0L) {
                dirtyFlags |= categorySwitchYouths ? 2048L : 1024L;
            }

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= categorySwitchBoys ? 128L : 64L;
            }

            if ((dirtyFlags & 33L) != 0L) {
                dirtyFlags |= categorySwitchGirls ? 512L : 256L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE. For example, category "boys" makes boysIcon
            // visible and hides the other two icons.
            iconVisibleYouths = categorySwitchYouths ? 0 : 8;
            iconVisibleBoys = categorySwitchBoys ? 0 : 8;
            iconVisibleGirls = categorySwitchGirls ? 0 : 8;
        }

        // Masks 36 (4 plus 32) and 40 (8 plus 32) select the title and date updates, and 48 below
        // is 16 plus 32 for the icon.
        long titleDirty = dirtyFlags & 36L;
        long nameDirty = dirtyFlags & 40L;
        if ((dirtyFlags & 48L) != 0L) {
            BindingAdaptersKt.setImageResourceNullable(this.iconView, iconRes);
        }

        // All three icons are written together because one category change can show one icon and
        // hide the others.
        if ((dirtyFlags & 33L) != 0L) {
            this.boysIcon.setVisibility(iconVisibleBoys);
            this.girlsIcon.setVisibility(iconVisibleGirls);
            this.youthsIcon.setVisibility(iconVisibleYouths);
        }

        if (titleDirty != 0L) {
            // titleRes goes to setText as a string resource id.
            this.titleView.setText(titleRes);
        }

        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, aggregatedDate);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask executeBindings checks, so the next pass rewrites all views.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids: 45 category, 42 selected, 78 titleRes, 3 date, 77 iconRes. Any other id
        // returns false.
        if (BR.magazineCategory == variableId) {
            this.setCategory((String)variable);
        } else if (BR.isMagazineCategoryGroup == variableId) {
            // A null value for this id, or for either Integer id, throws NullPointerException when
            // it is unboxed.
            this.setSelected((Boolean)variable);
        } else if (BR.typeTextRes == variableId) {
            this.setTitleRes((Integer)variable);
        } else if (BR.aggregatedDate == variableId) {
            this.setAggregatedDate((String)variable);
        } else {
            if (BR.titleImageResId != variableId) {
                return false;
            }

            this.setIconRes((Integer)variable);
        }

        return true;
    }

    public void setCategory(@Nullable String category) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new value.
        this.category = category;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.magazineCategory);
        // Bits from several setters pile up until the next pass, which handles them all together.
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        // Only stores the value: there is no dirty bit, no property notification and no rebind,
        // and executeBindings does not read it.
        this.selected = selected;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.typeTextRes);
        super.requestRebind();
    }

    public void setAggregatedDate(@Nullable String aggregatedDate) {
        this.aggregatedDate = aggregatedDate;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.aggregatedDate);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            // Bit 16 on its own leads only to the icon update, through mask 48.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.titleImageResId);
        super.requestRebind();
    }

    private RecyclerHeaderRankingGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class receives slots 6, 1, 3, 2, 5 and 4 in that order; slot 0, the
        // ConstraintLayout root, is kept here.
        super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
        this.iconView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.boysIcon.setTag((Object)null);
        this.girlsIcon.setTag((Object)null);
        this.youthsIcon.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 32 so that the first pass fills every view, even if no setter has run.
        this.invalidateAll();
    }
}
