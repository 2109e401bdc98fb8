/*
 * Binds an author row: a clipped author icon, the author name label, and a follow button whose
 * text, icon, color and background depend on whether the author is followed. Setters and
 * onChangeViewModel record changed inputs as bits in mDirtyFlags. executeBindings takes a snapshot
 * of those bits, derives values only for groups whose bits are set, then applies them. The view
 * model is observed as local field 0 through updateRegistration, so its property notifications
 * arrive in onFieldChange; listeners are plain fields that take effect on the next binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;

import app.follow.SeriesItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class RecyclerItemViewerPageAuthorBindingImpl extends ButtonBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the guideline needs an id lookup; slots 1 to 3 are found through their layout tags
        // by mapBindings.
        viewIdMap.put(R.id.bottomGuideline, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerItemViewerPageAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    /**
     * Bits: 0x1 whole view model, 0x8 icon URL, 0x10 name, 0x20 followed. The setters use 0x2 and
     * 0x4 for the two listeners, and invalidateAll uses 0x40. Returning true tells the framework
     * that the change matters and a rebind is due.
     */
    private boolean onChangeViewModel(SeriesItemViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.authorIconUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == BR.authorName) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.followed) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener buttonListener = clickListener;
        View.OnClickListener itemListener = secondClickListener;
        SeriesItemViewModel item = viewModel;
        boolean followed = false;
        int textColor;
        String followText;
        Drawable followIcon;
        String title;
        Uri thumbnailUri;
        Drawable background;
        // 0x79 combines every bit that affects values derived from the view model, so when only a
        // listener changed, the model is not read at all.
        if ((0x79L & dirtyFlags) != 0L) {
            // Each group mask is its own bit plus 0x1 and 0x40, so a new model or a full refresh
            // re-reads everything. Example: a name change sets 0x10; 0x51 matches and the name is
            // read, while 0x49 and 0x61 fail, so the icon and follow values are neither read nor
            // applied below.
            if ((dirtyFlags & 0x49L) != 0L && item != null) {
                thumbnailUri = item.getAuthorIconUrl();
            } else {
                thumbnailUri = null;
            }
            if ((dirtyFlags & 0x51L) != 0L && item != null) {
                title = item.getAuthorName();
            } else {
                title = null;
            }
            long followFlags = dirtyFlags & 0x61L;
            if (followFlags != 0L) {
                // A null model leaves followed false, so the button shows the not-followed state.
                if (item != null) {
                    followed = item.isFollowed();
                }
                if (followFlags != 0L) {
                    long branchFlags;
                    long lastFlag;
                    if (followed) {
                        branchFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                        lastFlag = 16384L;
                    } else {
                        branchFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                        lastFlag = 8192L;
                    }
                    dirtyFlags = branchFlags | lastFlag;
                }
                // Followed uses colorChecked, the checked icon and the long followed string; not
                // followed uses colorPrimary, the plus icon and the rounded light-blue background.
                textColor = ViewDataBinding.getColorFromResource(button,
                        followed ? R.color.colorChecked : R.color.colorPrimary);
                followText = button.getResources()
                        .getString(followed ? R.string.state_followed_long
                        : R.string.state_not_followed_long);
                followIcon = AppCompatResources.getDrawable(button.getContext(),
                        followed ? R.drawable.ic_checked_small
                        : R.drawable.ic_plus_blue_small);
                // When followed, the background is null, which removes any background from the
                // button.
                background = !followed ? AppCompatResources.getDrawable(button.getContext(), R.drawable.button_round_light_blue)
                        : null;
            } else {
                followText = null;
                followIcon = null;
                textColor = 0;
                background = null;
            }
        } else {
            background = null;
            thumbnailUri = null;
            followText = null;
            followIcon = null;
            title = null;
            textColor = 0;
        }
        // The four button appearance properties share mask 0x61 and are written together in one
        // pass.
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewBindingAdapter.setBackground(button, background);
            TextViewBindingAdapter.setDrawableStart(button, followIcon);
            TextViewBindingAdapter.setText(button, followText);
            button.setTextColor(textColor);
        }
        // The toggle listener is reapplied only when it changed (0x2) or on a full refresh (0x40).
        if ((0x42L & dirtyFlags) != 0L) {
            button.setOnClickListener(buttonListener);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            // The author listener is set on both the icon and the name label, so tapping either
            // one fires it.
            imageView.setOnClickListener(itemListener);
            label.setOnClickListener(itemListener);
        }
        if ((0x49L & dirtyFlags) != 0L) {
            // loadClippedThumbnail receives a null URI when there is no model.
            BindingAdaptersKt.loadClippedThumbnail(imageView, thumbnailUri);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(label, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.onToggleFollowButtonClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.onAuthorClickListener == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((SeriesItemViewModel) variable);
        }
        return true;
    }

    public void setSecondClickListener(@Nullable View.OnClickListener listener) {
        secondClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onAuthorClickListener);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onToggleFollowButtonClickListener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SeriesItemViewModel item) {
        // Registering the model as local field 0 makes its later property changes call
        // onFieldChange with id 0.
        updateRegistration(0, item);
        viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private RecyclerItemViewerPageAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the view model; the views come from slot 4 (guideline),
        // slot 3 (button), slot 1 (icon) and slot 2 (label).
        super(bindingComponent, root, 1, (Guideline) bindings[4], (Button) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2]);
        button.setTag(null);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Only field 0 is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SeriesItemViewModel) localFieldObj, fieldId);
    }
}
