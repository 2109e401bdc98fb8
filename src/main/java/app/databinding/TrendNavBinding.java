/*
 * Binds a trend view model and three plain variables to a navigation bar with a menu button, an
 * action button and four icons. Each setter stores its value, sets a dirty bit and requests a
 * rebind. The view model, its filter-title property and that property's inner field are also
 * observed through slots 1, 2 and 0, and their change callbacks set bits 0x2, 0x4 and 0x1.
 * executeBindings snapshots and clears the bits, recomputes only the affected groups, and
 * re-registers the filter-title observers on every pass that reads them. It then writes each view
 * whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import jp.keita.kagurazaka.rxproperty.RxCommand;
import jp.keita.kagurazaka.rxproperty.FollowersBindingAdapters;
import jp.keita.kagurazaka.rxproperty.NoParameter;
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty;
import app.viewmodel.TrendViewModel;

/**
 * Binding for a navigation bar layout. Bits in mDirtyFlags: 0x1 filter title field, 0x2 trend
 * data, 0x4 filter title observable, 0x8 displayModeButtonDrawableRes, 0x10 titleDrawableRes, 0x20
 * click listener, 0x40 full invalidation.
 */
public class TrendNavBinding extends ActionBarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trendNavDivider0, 7);
        sViewsWithIds.put(R.id.trendNavDivider1, 8);
        sViewsWithIds.put(R.id.trendNavDivider2, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public TrendNavBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    private TrendNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed-field slots: 0 is the filter-title field, 1 the view model and 2 the
        // filter-title property. These numbers must match onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[6]
            , (Button) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        // Clears the tags that marked bound views, now that mapBindings has read them.
        this.menuButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.thumbIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment. 0x40 is part of every mask in executeBindings, so this bit
                // alone reapplies every group, including the fixed drop-down drawable that only
                // this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayModeButtonDrawableRes == variableId) {
            setDisplayModeButtonDrawableRes((int) variable);
        }
        else if (BR.titleDrawableRes == variableId) {
            setTitleDrawableRes((int) variable);
        }
        else if (BR.onFilterClicked == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setTrendData((TrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModeButtonDrawableRes(int DisplayModeButtonDrawableRes) {
        this.displayModeButtonDrawableRes = DisplayModeButtonDrawableRes;
        synchronized(this) {
            // 0x8 reruns only the menu button image, under mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.displayModeButtonDrawableRes);
        super.requestRebind();
    }
    public void setTitleDrawableRes(int TitleDrawableRes) {
        this.titleDrawableRes = TitleDrawableRes;
        synchronized(this) {
            // 0x10 reruns only leftIcon, under mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleDrawableRes);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x20 reruns only the action button's click listener, under mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onFilterClicked);
        super.requestRebind();
    }
    public void setTrendData(@Nullable TrendViewModel TrendData) {
        // Moves observation slot 1 to the new view model and drops the listener on the previous
        // one. A null argument just unregisters.
        updateRegistration(1, TrendData);
        this.viewModel = TrendData;
        synchronized(this) {
            // 0x2 triggers the magazine group under mask 0x42. Through mask 0x47 it also causes a
            // fresh read and re-registration of the filter title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterId((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTrendData((TrendViewModel) object, fieldId);
            case 2 :
                return onChangeItemCount((ReadOnlyRxProperty<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterId(ObservableField<java.lang.Integer> FilterId, int fieldId) {
        // 0: every property of the observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendData(TrendViewModel TrendData, int fieldId) {
        // Only a whole-object change, BR._all, dirties the view model. A change to a single
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ReadOnlyRxProperty<java.lang.Integer> ItemCount, int fieldId) {
        // Handles slot 2, the filter-title property registered in executeBindings. A change there
        // sets 0x4, so the title text is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int displayModeButtonDrawableRes = this.displayModeButtonDrawableRes;
        int titleDrawableRes = this.titleDrawableRes;
        android.view.View.OnClickListener clickListener = this.clickListener;
        TrendViewModel trendData = this.viewModel;
        java.lang.String trendDataMagazineRawValue = null;
        boolean trendDataMagazineRawValueYouths = false;
        boolean trendDataMagazineRawValueBoys = false;
        boolean trendDataMagazineRawValueGirls = false;
        int youthsVisibility = 0;
        int boysVisibility = 0;
        int girlsVisibility = 0;
        RxCommand<NoParameter> trendDataDisplayModeToggle = null;
        ReadOnlyRxProperty<java.lang.Integer> trendDataFilterTitleRes = null;
        ObservableField<java.lang.Integer> trendDataFilterTitleResField = null;
        int trendDataFilterTitleResValue = 0;

        // A change to the filter field, the view model or the filter property, or a full
        // invalidation, reruns the title chain. The magazine block inside needs the view model bit
        // or a full invalidation.
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {

                if (trendData != null) {
                    // read trendData.magazineRawValue
                    trendDataMagazineRawValue = trendData.getMagazineRawValue();
                    // read trendData.displayModeToggle
                    trendDataDisplayModeToggle = trendData.getDisplayModeToggle();
                }

                // the magazine value is compared by reference
                trendDataMagazineRawValueYouths = trendDataMagazineRawValue == "youths";
                trendDataMagazineRawValueBoys = trendDataMagazineRawValue == "boys";
                trendDataMagazineRawValueGirls = trendDataMagazineRawValue == "girls";
                if((dirtyFlags & 0x42L) != 0) {
                    if(trendDataMagazineRawValueYouths) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(trendDataMagazineRawValueBoys) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(trendDataMagazineRawValueGirls) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // GONE removes the icon from the layout. A single value can match at most one of
                // the three strings. For example, "girls" shows badgeIcon and hides rightIcon and
                // thumbIcon, while a null view model or any other value hides all three.
                youthsVisibility = ((trendDataMagazineRawValueYouths) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boysVisibility = ((trendDataMagazineRawValueBoys) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                girlsVisibility = ((trendDataMagazineRawValueGirls) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read again on every pass of this group, so the registrations follow whichever
                // property the current view model exposes.
                if (trendData != null) {
                    // read trendData.filterTitleRes
                    trendDataFilterTitleRes = trendData.getFilterTitleRes();
                }
                // Registering on each pass moves slot 2 to the current property, or clears it when
                // the view model or property is null. Slot 0 below does the same for the inner
                // field, whose changes then set 0x1.
                updateRegistration(2, trendDataFilterTitleRes);

                if (trendDataFilterTitleRes != null) {
                    // read trendData.filterTitleRes.field
                    trendDataFilterTitleResField = trendDataFilterTitleRes.getField();
                }
                updateRegistration(0, trendDataFilterTitleResField);

                // read androidx.databinding.ViewDataBinding.safeUnbox(trendData.filterTitleRes.field.get())
                trendDataFilterTitleResValue = androidx.databinding.ViewDataBinding.safeUnbox(trendDataFilterTitleResField != null ? trendDataFilterTitleResField.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {
            // setText with an int treats the value as a string resource id.
            this.actionButton.setText(trendDataFilterTitleResValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The drop-down end drawable never changes, so it is applied only on a full
            // invalidation.
            BindingAdaptersKt.setEndDrawable(this.actionButton, R.drawable.ic_drop_down);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs for a titleDrawableRes change or a full invalidation, and passes the raw
            // resource id to the adapter.
            BindingAdaptersKt.setImageResourceOrHide(this.leftIcon, (titleDrawableRes));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The menu button gets the display-mode toggle command here and its image separately
            // under 0x48, so either one can change without redoing the other.
            FollowersBindingAdapters.bindDisplayModeToggle(this.menuButton, trendDataDisplayModeToggle);
            this.rightIcon.setVisibility(boysVisibility);
            this.badgeIcon.setVisibility(girlsVisibility);
            this.thumbIcon.setVisibility(youthsVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdaptersKt.setImageResourceNullable(this.menuButton, (displayModeButtonDrawableRes));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Only 0x20 or a full invalidation reattaches the filter click listener.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
