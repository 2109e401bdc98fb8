/*
 * Binds a SeriesViewModel to two text views: the first shows the description, and the second takes
 * the click listener and is hidden according to the donation-program flag. The model is observed
 * in slot 0, and its description and inDonationProgram notifications set bits 4 and 8, so each
 * pass rewrites only what changed. Bit 1 marks a model swap, 2 the listener and 16 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import series.viewmodel.SeriesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeriesToggleBindingImpl extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootLayout;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public SeriesToggleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views, with the root ConstraintLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeriesToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return handleFieldChange((SeriesViewModel) obj, i2);
    }

    private boolean handleFieldChange(SeriesViewModel seriesViewModel, int i) {
        // BR._all sets bit 1, which all three model masks (29, 25 and 21) include, so every
        // model-derived view refreshes.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == BR.description) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.inDonationProgram) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        SeriesViewModel seriesViewModel = this.mViewModel;
        String str2 = null;
        // 18 is listener bit 2 plus full-rebind bit 16.
        long j2 = 18 & j;
        boolean z2 = false;
        // 29 is 1, 4, 8 and 16 combined, meaning some model value is needed; 25 narrows to the
        // donation flag and 21 to the description.
        if ((j & 29) != 0) {
            if ((j & 25) != 0) {
                if (seriesViewModel != null) {
                    z2 = seriesViewModel.getInDonationProgram();
                }
                // The flag is inverted before reaching setHidden. Example: inDonationProgram true
                // gives false, while a null model leaves z2 false before inversion, so setHidden
                // receives true.
                z2 = !z2;
            }
            if ((j & 21) != 0 && seriesViewModel != null) {
                str2 = seriesViewModel.getDescription();
            }
        }
        if ((j & 21) != 0) {
            // A null model or description writes null text.
            TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if (j2 != 0) {
            this.subtitleView.setOnClickListener(onClickListener);
        }
        if ((j & 25) != 0) {
            BindingAdaptersKt.setHidden(this.subtitleView, z2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit here and is included in masks 18, 21, 25 and 29, so
            // the next pass rewrites every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // BR.onClick feeds the subtitle's click listener and BR.viewModel the observed model;
        // other ids return false.
        if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((SeriesViewModel) variable);
        }
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setViewModel(SeriesViewModel seriesViewModel) {
        // Re-registers slot 0 on the new model before storing it, so only the current model's
        // notifications set bits 4 and 8.
        updateRegistration(0, seriesViewModel);
        this.mViewModel = seriesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
