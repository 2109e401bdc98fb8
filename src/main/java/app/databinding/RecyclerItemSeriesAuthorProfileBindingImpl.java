/*
 * Binds an author-profile row from an observable SeriesItemViewModel: avatar, author name, profile
 * text, and a follow button whose background, start icon, text and text color all depend on
 * isFollowed. The model is registered as observed field 0, so its property changes come in through
 * onFieldChange and updateFollowState, which turn each BR id into its own dirty bit.
 * executeBindings then re-reads only the getters those bits call for. Follow-button clicks go
 * through mCallback9 to onClick, which calls onFollowClick on the current model. Clicks on the
 * avatar and count text go to the listener supplied from outside.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.SeriesItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.galletia.rookie.BR;

public class RecyclerItemSeriesAuthorProfileBindingImpl extends FollowButtonBaseBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view has an ID but no binding tag, so it is mapped into slot 5 and passed to the
        // superclass.
        sViewsWithIds.put(com.galletia.rookie.R.id.view, 5);
    }
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback9;

    public RecyclerItemSeriesAuthorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root in 0, the four tagged children in 1 to 4, and the ID-only view in 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSeriesAuthorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, which setFollowData registers for the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.followButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Wraps this binding as the callback target with source id 1. It is attached to
        // followButton only during a full refresh in executeBindings.
        mCallback9 = new BindingClickListener(this, 1);
        // Runs after mCallback9 is created, so the first full bind attaches a listener that
        // already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every view mask in executeBindings includes it, so
                // this rebinds all views and attaches mCallback9.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.onUserClick sets the avatar and count listener, and BR.viewModel sets the observed
        // model. Other ids return false.
        if (BR.onUserClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setFollowData((SeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        // Marks only bit 0x2, which is checked only by the 0x42 mask, so a new listener does not
        // trigger any model reads.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onUserClick);
        super.requestRebind();
    }
    public void setFollowData(SeriesItemViewModel FollowData) {
        // Moves observed slot 0 to the new model. The previous model's changes then stop arriving,
        // and the new model's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, FollowData);
        this.followData = FollowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Turns a property id from the observed model into a dirty bit and returns true so a rebind
     * follows. BR._all sets 0x1, which every model mask includes. followed sets 0x20, which
     * refreshes only the follow button, and authorIconUrl sets 0x4, which reloads only the avatar.
     * Unknown ids return false and change nothing.
     */
    private boolean updateFollowState(SeriesItemViewModel followState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.authorIconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.authorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.authorProfile) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and it holds the SeriesItemViewModel.
                return updateFollowState((SeriesItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so model changes that arrive during the pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        SeriesItemViewModel followData = this.followData;

        String countTextFollowDataCountText = null;
        String nameTextFollowDataName = null;
        String followButtonText = null;
        boolean followDataFollowState = false;
        int followButtonTextColor = 0;
        Uri followDataAvatarUri = null;
        Drawable followButtonIcon = null;
        Drawable followButtonBackground = null;

        // 0x7d is every bit except the listener bit 0x2. A change to the listener alone skips all
        // model reads.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Each value is read only when its own mask matches and the model is non-null.
            // Otherwise it stays null.
            if ((dirtyFlags & 0x49L) != 0 && followData != null) {
                countTextFollowDataCountText = followData.getAuthorProfile();
            }

            // 0x61 covers a replaced model, a followed change or a full refresh. A null model
            // counts as not followed, which gives colorPrimary, the plus icon, the round
            // light-blue background and the not-followed text.
            if((dirtyFlags & 0x61L) != 0) {
                if(followData != null) {
                    followDataFollowState = followData.isFollowed();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(followDataFollowState) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // followed ? colorChecked : colorPrimary
                followButtonTextColor = ViewDataBinding.getColorFromResource(followButton, followDataFollowState ? com.galletia.rookie.R.color.colorChecked : com.galletia.rookie.R.color.colorPrimary);
                // followed ? ic_checked_small : ic_plus_blue_small
                followButtonIcon = AppCompatResources.getDrawable(followButton.getContext(), followDataFollowState ? com.galletia.rookie.R.drawable.ic_checked_small : com.galletia.rookie.R.drawable.ic_plus_blue_small);
                // followed ? no background : button_round_light_blue
                followButtonBackground = followDataFollowState ? null : AppCompatResources.getDrawable(followButton.getContext(), com.galletia.rookie.R.drawable.button_round_light_blue);
                // A followed model gets state_followed_long, the check icon, colorChecked and a
                // null background.
                followButtonText = followDataFollowState ? followButton.getResources().getString(com.galletia.rookie.R.string.state_followed_long) : followButton.getResources().getString(com.galletia.rookie.R.string.state_not_followed_long);
            }

            if ((dirtyFlags & 0x45L) != 0 && followData != null) {
                followDataAvatarUri = followData.getAuthorIconUrl();
            }
            if ((dirtyFlags & 0x51L) != 0 && followData != null) {
                nameTextFollowDataName = followData.getAuthorName();
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // Passing null here removes the background, which is how the followed state drops the
            // round button shape.
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            TextViewBindingAdapter.setDrawableStart(this.followButton, followButtonIcon);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback9 never changes, so it is attached only on a full refresh. The
            // constructor's invalidateAll covers the first time.
            this.followButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextFollowDataName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The avatar and the count text share the same external listener. They are rebound
            // when it changes or on a full refresh.
            this.avatarImage.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Runs when the model is replaced, authorIconUrl changes, or on a full refresh.
            BindingAdaptersKt.loadClippedThumbnail(this.avatarImage, followDataAvatarUri);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextFollowDataCountText);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        SeriesItemViewModel followData = this.followData;
        boolean followDataJavaLangObjectNull = false;

        followDataJavaLangObjectNull = (followData) != (null);
        if (followDataJavaLangObjectNull) {
            followData.onFollowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
