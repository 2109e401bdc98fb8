/*
 * Binds five inputs into a row. Body goes into subtitleView, createdAt into nicknameView, the
 * resolved displayId into subtitleSourceView and the resolved nickname into infoView, and the
 * click listener is set on the avatar. Each setter stores its value, sets one dirty bit, notifies
 * under its BR id and requests a rebind. executeBindings then takes and clears the flags and
 * updates only the views whose bits are set. UiText values become strings during binding, using
 * the root view's Context, not when they are set.
 */
package app.databinding;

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

import app.text.UiText;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Dirty bits: 1 createdAt, 2 body, 4 nickname, 8 displayId, 16 clickListener, 32
 * invalidateAll. Each mask below is its own bit plus 32; for example, 36 = 4 | 32.
 */
public class UserProfileBinding extends UserProfileBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the first executeBindings passes all five masks.
     */
    private long mDirtyFlags = -1L;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views: the root at 0, indices 1 to 5 found by binding tag, and 6 and 7 found by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits a setter on another thread sets during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String createdAt = this.createdAt;
        String body = this.body;
        UiText nickname = this.nickname;
        UiText displayId = this.displayId;
        OnClickListener clickListener = this.clickListener;
        String nicknameText = null;
        String displayIdText = null;
        // Example: after only setNickname the flags are 4, and 4 & 36 is nonzero, so only infoView
        // is rewritten. After invalidateAll the flags are 32, which passes all five masks.
        long createdAtDirty = dirtyFlags & 33L;
        long bodyDirty = dirtyFlags & 34L;
        long nicknameDirty = dirtyFlags & 36L;
        long displayIdDirty = dirtyFlags & 40L;
        long clickListenerDirty = dirtyFlags & 48L;
        if (nicknameDirty != 0L && nickname != null) {
            // Resolution needs a Context, taken from the root view, and runs only when the
            // nickname bit or a full invalidate is pending.
            nicknameText = nickname.resolve(this.getRoot().getContext());
        }

        if (displayIdDirty != 0L && displayId != null) {
            displayIdText = displayId.resolve(this.getRoot().getContext());
        }

        if (bodyDirty != 0L) {
            // A null body or createdAt is passed straight through, leaving that view empty.
            TextViewBindingAdapter.setText(this.subtitleView, body);
        }

        if (createdAtDirty != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, createdAt);
        }

        if (displayIdDirty != 0L) {
            // When displayId is null, displayIdText stays null and the view is cleared.
            TextViewBindingAdapter.setText(this.subtitleSourceView, displayIdText);
        }

        if (clickListenerDirty != 0L) {
            this.avatarView.setOnClickListener(clickListener);
        }

        // nickname is shown in infoView; the base class has no title view.
        if (nicknameDirty != 0L) {
            TextViewBindingAdapter.setText(this.infoView, nicknameText);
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
            // Assigns bit 32 alone, which every mask includes, so all five inputs are rewritten on
            // the next pass.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change arrives here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 19 createdAt, 9 body, 50 nickname, 22 displayId, 61 clickListener. Other
        // ids return false.
        if (BR.createdAt == variableId) {
            this.setCreatedAt((String)variable);
        } else if (BR.body == variableId) {
            this.setBody((String)variable);
        } else if (BR.nickname == variableId) {
            this.setNickname((UiText)variable);
        } else if (BR.displayId == variableId) {
            this.setDisplayId((UiText)variable);
        } else {
            if (BR.onMenuClick != variableId) {
                return false;
            }

            // The listener is stored under the onMenuClick id, which setClickListener also uses
            // for its notification.
            this.setClickListener((OnClickListener)variable);
        }

        return true;
    }

    public void setCreatedAt(@Nullable String createdAt) {
        this.createdAt = createdAt;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.createdAt);
        super.requestRebind();
    }

    public void setBody(@Nullable String body) {
        this.body = body;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    public void setNickname(@Nullable UiText nickname) {
        this.nickname = nickname;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    public void setDisplayId(@Nullable UiText displayId) {
        this.displayId = displayId;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.displayId);
        super.requestRebind();
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.onMenuClick);
        super.requestRebind();
    }

    private UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Indices 6 and 7 come from sViewsWithIds; the other views carry binding tags, which the
        // lines below clear.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[6], (View)bindings[7]);
        this.subtitleView.setTag((Object)null);
        this.nicknameView.setTag((Object)null);
        this.subtitleSourceView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.avatarView.setTag((Object)null);
        this.infoView.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flags to 32 and schedules the first bind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id; executeBindings writes nothing into them.
        sViewsWithIds.put(R.id.nicknameTitle, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
}
