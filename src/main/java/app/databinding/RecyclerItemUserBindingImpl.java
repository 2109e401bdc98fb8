/*
 * Shows an author row: the view model's icon in coverView, its nickname in nameView, the
 * visibility of avatarView from a boolean, and a click listener on the root layout. Setters store
 * into inherited fields, OR a bit in under the lock and request a rebind. executeBindings
 * snapshots and clears the bits and applies only the groups whose mask matches, and the
 * full-refresh bit 8 set by invalidateAll is in every mask.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AuthorViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an AuthorViewModel, an author-badge flag and a click listener. The dirty bits are 1 for the
 * flag, 2 for the listener, 4 for the model and 8 for a full rebind.
 */
public class RecyclerItemUserBindingImpl extends AuthorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    // Bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.view has no binding expression and takes slot 4, the last of the 5 slots
        // mapBindings fills; slots 0 to 3 are the tagged views.
        sparseIntArray.put(R.id.view, 4);
    }

    public RecyclerItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and each index picks the
        // view stored in that slot.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.mIsAuthorBadgeVisible;
        View.OnClickListener onClickListener = this.mClickListener;
        AuthorViewModel authorViewModel = this.mViewModel;
        int i = 0;
        // Mask 9 is the flag bit or the full-refresh bit. Example: a false flag sets i to 8
        // (View.GONE), and a true flag keeps 0 (View.VISIBLE).
        long j2 = j & 9;
        if (j2 != 0) {
            if (j2 != 0) {
                // Bits 32 and 16 only record which branch applied; the visibility itself comes
                // from i.
                j |= z ? 32L : 16L;
            }
            // avatarView is VISIBLE only while the flag is true, and GONE otherwise.
            if (!z) {
                i = 8;
            }
        }
        // Mask 10 is the listener bit 2 or full refresh 8; mask 12 below is the model bit 4 or
        // full refresh 8.
        long j3 = j & 10;
        Uri uri = null;
        long j4 = j & 12;
        String str;
        // When the model bit is set but the model is null, uri and str stay null, so coverView
        // gets a null Uri and nameView is cleared.
        if (j4 != 0 && authorViewModel != null) {
            uri = authorViewModel.getIconUrl();
            str = authorViewModel.getNickname();
        } else {
            str = null;
        }
        if ((j & 9) != 0) {
            this.avatarView.setVisibility(i);
        }
        if (j4 != 0) {
            BindingAdaptersKt.loadClippedThumbnail(this.coverView, uri);
            TextViewBindingAdapter.setText(this.nameView, str);
        }
        if (j3 != 0) {
            this.mRootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the full-refresh bit 8, counts as a pending binding.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone matches masks 9, 10 and 12.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to Boolean and unboxed into the boolean parameter, so a null throws
        // NullPointerException before the setter runs; an unknown id returns false.
        if (BR.isAuthorBadgeVisible == variableId) {
            setShowBadge((Boolean) variable);
        } else if (BR.onClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setAuthor((AuthorViewModel) variable);
        }
        return true;
    }

    /**
     * This writes the badge-visibility field, which alone drives avatarView's visibility.
     */
    public void setShowBadge(boolean z) {
        this.mIsAuthorBadgeVisible = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isAuthorBadgeVisible);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setAuthor(AuthorViewModel authorViewModel) {
        this.mViewModel = authorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
