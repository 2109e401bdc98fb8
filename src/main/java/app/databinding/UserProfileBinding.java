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
 * Dirty bits: 1 nickname, 2 subtitle, 4 titleSource, 8 subtitleSource, 16 clickListener, 32
 * invalidateAll. Each mask below is its own bit plus 32; for example, 36 = 4 | 32.
 */
public class UserProfileBinding extends UserProfileBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, subtitle 1, info 2, subtitleSource 3, nickname 4, avatar 5, footer
        // 6, divider 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nickname = this.nickname;
        String subtitle = this.subtitle;
        UiText titleSource = this.titleSource;
        UiText subtitleSource = this.subtitleSource;
        OnClickListener clickListener = this.clickListener;
        String titleSourceText = null;
        String subtitleSourceText = null;
        long nicknameDirty = dirtyFlags & 33L;
        long subtitleDirty = dirtyFlags & 34L;
        long titleSourceDirty = dirtyFlags & 36L;
        long subtitleSourceDirty = dirtyFlags & 40L;
        long clickListenerDirty = dirtyFlags & 48L;
        // UiText is resolved against the root view's Context. A null source leaves the text null.
        if (titleSourceDirty != 0L && titleSource != null) {
            titleSourceText = titleSource.resolve(this.getRoot().getContext());
        }

        if (subtitleSourceDirty != 0L && subtitleSource != null) {
            subtitleSourceText = subtitleSource.resolve(this.getRoot().getContext());
        }

        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        if (nicknameDirty != 0L) {
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
        }

        if (subtitleSourceDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleSourceView, subtitleSourceText);
        }

        if (clickListenerDirty != 0L) {
            // The listener makes only the avatar clickable; null clears it.
            this.avatarView.setOnClickListener(clickListener);
        }

        // titleSource is shown in infoView; the base class has no title view.
        if (titleSourceDirty != 0L) {
            TextViewBindingAdapter.setText(this.infoView, titleSourceText);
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
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable variables, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 19 nickname, 9 subtitle, 50 titleSource, 22 subtitleSource, 61 clickListener. Other
        // ids return false.
        if (BR.createdAt == variableId) {
            this.setNickname((String)variable);
        } else if (BR.body == variableId) {
            this.setSubtitle((String)variable);
        } else if (BR.nickname == variableId) {
            this.setTitleSource((UiText)variable);
        } else if (BR.displayId == variableId) {
            this.setSubtitleSource((UiText)variable);
        } else {
            if (BR.onMenuClick != variableId) {
                return false;
            }

            this.setClickListener((OnClickListener)variable);
        }

        return true;
    }

    public void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.createdAt);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    public void setTitleSource(@Nullable UiText titleSource) {
        this.titleSource = titleSource;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }

    public void setSubtitleSource(@Nullable UiText subtitleSource) {
        this.subtitleSource = subtitleSource;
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
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[6], (View)bindings[7]);
        this.subtitleView.setTag((Object)null);
        this.nicknameView.setTag((Object)null);
        this.subtitleSourceView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.avatarView.setTag((Object)null);
        this.infoView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // footerView (nicknameTitle) and divider (view) carry ids but no expressions. They are
        // mapped by id to slots 6 and 7 and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nicknameTitle, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
}
