/*
 * Binds a status-message card. Two click listeners and a StatusMessageItemViewModel are stored by
 * their setters, and each setter sets its dirty bit and requests a rebind. executeBindings copies
 * and clears the bits under the lock. It refreshes the item-driven views when the item bit or the
 * full-rebind bit is set, and it reattaches each listener when that listener's own bit or the
 * full-rebind bit is set. The author nickname, relative update time and status message fill the
 * three text views, the author icon loads into the first image, and the item's menu flag shows or
 * hides the second image, which also carries the menu listener.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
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

/**
 * Dirty bits: 0x1 menu listener, 0x2 click listener, 0x4 item, 0x8 full rebind. There are no
 * observable registrations, so item changes show only after setItem is called again.
 */
public class RecyclerItemStatusMessageBindingImpl extends AbstractRankingCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The untagged view is found by id into slot 6 and handed to the superclass as its last
        // view.
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerItemStatusMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5 and the id lookup at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerItemStatusMessageBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[6]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusMessageView.setTag(null);
        this.firstImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImageView.setTag(null);
        setRootTag(root);
        // Starting with a full rebind lets the views and both listeners get values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is kept. Every mask in executeBindings (0xc, 0xa, 0x9) includes 0x8,
                // so all views and both listeners are rebound, and a listener that was never set
                // is applied as null.
                mDirtyFlags = 0x8L;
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
            // 61 selects the menu listener, 53 the click listener and 79 the item. Any other id
            // returns false.
            if (BR.onMenuClick == variableId) {
                setOnMenuClick((View.OnClickListener) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setItem((StatusMessageItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setOnMenuClick(@Nullable View.OnClickListener onMenuClick) {
        this.mOnMenuClick = onMenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onMenuClick);
        super.requestRebind();
    }
    public void setItem(@Nullable StatusMessageItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        View.OnClickListener onMenuClick = mOnMenuClick;
        StatusMessageItemViewModel item = mItem;
        Uri itemAuthorIconUri = null;
        java.lang.String itemAuthorNickname = null;
        boolean itemMenuVisible = false;
        java.lang.String itemRelativeUpdatedAt = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String itemStatusMessage = null;

        // 0xc is the item bit plus the full-rebind bit. With a null item all strings and the URI
        // stay null and menuVisible stays false, so the menu image becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.statusMessage
                    itemStatusMessage = item.getStatusMessage();
                    // read item.authorNickname
                    itemAuthorNickname = item.getAuthorNickname();
                    // read item.authorIconUri
                    itemAuthorIconUri = item.getAuthorIconUri();
                    // read item.menuVisible
                    itemMenuVisible = item.isMenuVisible();
                    // read item.relativeUpdatedAt
                    itemRelativeUpdatedAt = item.getRelativeUpdatedAt();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemMenuVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.menuVisible ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((itemMenuVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch bindings
        if ((dirtyFlags & 0xcL) != 0) {

            // Each text goes through setTextOrHide, so a missing item feeds null to all three text
            // views.
            BindingAdaptersKt.setTextOrHide(this.titleView, itemAuthorNickname);
            BindingAdaptersKt.setTextOrHide(this.subtitleView, itemRelativeUpdatedAt);
            BindingAdaptersKt.setTextOrHide(this.statusMessageView, itemStatusMessage);
            // The author icon URI may be null here when there is no item.
            BindingAdaptersKt.loadClippedThumbnail(this.firstImageView, itemAuthorIconUri);
            // GONE removes the menu image from layout entirely instead of leaving an empty space.
            this.secondImageView.setVisibility(viewVISIBLEViewGONE);
        }
        // The click listener is set on the root layout, so tapping anywhere on the card outside a
        // view that handles its own clicks triggers it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        // The menu listener is attached only to secondImageView, which is GONE unless the menu is
        // visible, so it can be tapped only then.
        if ((dirtyFlags & 0x9L) != 0) {

            this.secondImageView.setOnClickListener(onMenuClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
