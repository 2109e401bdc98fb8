/*
 * Binds a status message item and a click listener to a card row. The author nickname, message
 * text and relative update time fill three text views, the author icon is loaded into the image
 * view, and the listener goes on the whole row. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits and touches only the views whose inputs
 * changed. Nothing is observed, so later changes inside the item show only after setItem is called
 * again.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusMessageItemViewModel;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class CardItemBinding extends CardItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the click listener, bit 2 the item and bit 4 invalidateAll; the initial -1 forces a
     * full first bind.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root at index 0, then image, subtitle, title, updated-at and badge views
        // at the indices the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener clickListener = this.clickListener;
        StatusMessageItemViewModel statusMessage = this.item;
        String relativeUpdatedAt = null;
        String authorNickname = null;
        Uri authorIconUri = null;
        String title = null;
        // 5 = 1 | 4 and 6 = 2 | 4, so invalidateAll refreshes both groups. For example,
        // setClickListener alone leaves flags at 1, which passes the first mask and fails the
        // second.
        long clickListenerDirty = dirtyFlags & 5L;
        long statusMessageDirty = dirtyFlags & 6L;
        if (statusMessageDirty != 0L && statusMessage != null) {
            relativeUpdatedAt = statusMessage.getRelativeUpdatedAt();
            authorNickname = statusMessage.getAuthorNickname();
            authorIconUri = statusMessage.getAuthorIconUri();
            title = statusMessage.getStatusMessage();
        }

        // With a null item the locals stay null, so all three texts are cleared and the thumbnail
        // loader receives a null Uri.
        if (statusMessageDirty != 0L) {
            // The title view shows the author's nickname and the subtitle view shows the status
            // message text.
            TextViewBindingAdapter.setText(this.titleView, authorNickname);
            TextViewBindingAdapter.setText(this.subtitleView, title);
            TextViewBindingAdapter.setText(this.updatedAtView, relativeUpdatedAt);
            BindingAdaptersKt.loadClippedThumbnail(this.imageView, authorIconUri);
        }

        if (clickListenerDirty != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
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
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for observation and no field change
        // reaches here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClick == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            // The item is set under the viewModel variable id, and setItem notifies with that same
            // id.
            this.setItem((StatusMessageItemViewModel)variable);
        }

        return true;
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setItem(@Nullable StatusMessageItemViewModel item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // badgeView comes from index 5, the slot sViewsWithIds assigns to the view found by id; it
        // is the only view not cleared with setTag(null) below.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[5]);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.updatedAtView.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with this id to index 5 so mapBindings finds it by id rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.imageView9, 5);
    }
}
