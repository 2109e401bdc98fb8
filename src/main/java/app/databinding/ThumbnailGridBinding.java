/*
 * Binds a followed-notification view model to a grid of up to six follower thumbnails, a body text
 * and a root click target. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 is the click listener, 0x2 the view model and 0x4 a full
 * invalidation, so the constructor's invalidateAll makes the first pass apply everything. Nothing
 * observable is registered, so new data appears only after a setter or invalidateAll runs again.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import app.notification2.FollowedNotificationItemViewModel;
import app.notification2.FollowedNotificationViewModel;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThumbnailGridBinding extends SeriesDetailContentBinding  {

    /**
     * No included layouts, so mapBindings fills in no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ThumbnailGridBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: slots 0 to 10, matching sViewsWithIds and the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThumbnailGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 hold the views the rebind pass writes, and slots 8 to 10 hold views found
        // only by id. The 0 passed as the observed-field count matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[10]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has read them.
        this.title.setTag(null);
        this.badge.setTag(null);
        this.statusIcon.setTag(null);
        this.rankIcon.setTag(null);
        this.coverImage.setTag(null);
        this.flagIcon.setTag(null);
        this.overlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any pending 0x1 or 0x2 bits are dropped,
                // because 0x4 is already part of both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Maps the layout's variable ids to setters: onClick goes to the click listener and
        // viewModel goes to setItem. The casts throw ClassCastException for a value of the wrong
        // type.
        if (BR.onClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setItem((FollowedNotificationViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no such variable, and the value is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Only the click group, mask 0x5, is redone, so a listener change does not reload the
            // thumbnails.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it are told about the new onClick
        // value before the rebind is scheduled.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setItem(@Nullable FollowedNotificationViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 reruns the follower and body group through mask 0x6 and leaves the click
            // listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the observed-field count is 0. Every change report returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs after this point sets fresh bits that
        // the next pass handles, rather than having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        FollowedNotificationViewModel item = this.item;
        java.lang.String itemBody = null;
        List<FollowedNotificationItemViewModel> itemFollowers = null;
        FollowedNotificationItemViewModel followerFirst = null;
        FollowedNotificationItemViewModel followerSecond = null;
        FollowedNotificationItemViewModel followerThird = null;
        FollowedNotificationItemViewModel followerFourth = null;
        FollowedNotificationItemViewModel followerFifth = null;
        FollowedNotificationItemViewModel followerSixth = null;
        boolean followerFirstIsNotNull = false;
        boolean followerSecondIsNotNull = false;
        boolean followerThirdIsNotNull = false;
        boolean followerFourthIsNotNull = false;
        boolean followerFifthIsNotNull = false;
        boolean followerSixthIsNotNull = false;
        Uri followerFirstIconUri = null;
        Uri followerSecondIconUri = null;
        Uri followerThirdIconUri = null;
        Uri followerFourthIconUri = null;
        Uri followerFifthIconUri = null;
        Uri followerSixthIconUri = null;
        int badgeVisibility = 0;
        int iconViewVisibility = 0;
        int rankIconVisibility = 0;
        int coverImageVisibility = 0;
        int flagIconVisibility = 0;
        int overlayVisibility = 0;

        // Runs when the view model changed or after invalidateAll. With a null item, all six
        // followers and the body stay null, so every thumbnail turns INVISIBLE and the title gets
        // a null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.followers
                    itemFollowers = item.getFollowers();
                    // read item.body
                    itemBody = item.getBody();
                }

                // getFromList returns null for an index past the end. For example, three followers
                // fill badge, statusIcon and rankIcon and leave the other three slots null.
                // Followers past the sixth are never shown.
                if (itemFollowers != null) {
                    followerSixth = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 5);
                    followerSecond = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 1);
                    followerFifth = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 4);
                    followerFirst = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 0);
                    followerFourth = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 3);
                    followerThird = androidx.databinding.ViewDataBinding.getFromList(itemFollowers, 2);
                }

                // A slot counts as filled only if its list entry is non-null, so a null element
                // inside the list hides that slot the same way a short list does.
                followerSixthIsNotNull = (followerSixth) != (null);
                followerSecondIsNotNull = (followerSecond) != (null);
                followerFifthIsNotNull = (followerFifth) != (null);
                followerFirstIsNotNull = (followerFirst) != (null);
                followerFourthIsNotNull = (followerFourth) != (null);
                followerThirdIsNotNull = (followerThird) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(followerSixthIsNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followerSecondIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followerFifthIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followerFirstIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followerFourthIsNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(followerThirdIsNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read follower.iconUri for each follower
                followerSixthIconUri = followerSixth != null ? followerSixth.getIconUri() : null;
                followerSecondIconUri = followerSecond != null ? followerSecond.getIconUri() : null;
                followerFifthIconUri = followerFifth != null ? followerFifth.getIconUri() : null;
                followerFirstIconUri = followerFirst != null ? followerFirst.getIconUri() : null;
                followerFourthIconUri = followerFourth != null ? followerFourth.getIconUri() : null;
                followerThirdIconUri = followerThird != null ? followerThird.getIconUri() : null;

                // INVISIBLE rather than GONE keeps each empty slot's space, so the filled
                // thumbnails keep their places in the grid. For example, with four followers
                // coverImage stays VISIBLE while flagIcon and overlay are INVISIBLE.
                overlayVisibility = ((followerSixthIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                iconViewVisibility = ((followerSecondIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                flagIconVisibility = ((followerFifthIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                badgeVisibility = ((followerFirstIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                coverImageVisibility = ((followerFourthIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                rankIconVisibility = ((followerThirdIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemBody);
            this.badge.setVisibility(badgeVisibility);
            // Each image gets its visibility first, then loadThumbnail with the matching
            // follower's icon URI, which is null for an empty slot.
            BindingAdaptersKt.loadThumbnail(this.badge, followerFirstIconUri);
            this.statusIcon.setVisibility(iconViewVisibility);
            BindingAdaptersKt.loadThumbnail(this.statusIcon, followerSecondIconUri);
            this.rankIcon.setVisibility(rankIconVisibility);
            BindingAdaptersKt.loadThumbnail(this.rankIcon, followerThirdIconUri);
            this.coverImage.setVisibility(coverImageVisibility);
            BindingAdaptersKt.loadThumbnail(this.coverImage, followerFourthIconUri);
            this.flagIcon.setVisibility(flagIconVisibility);
            BindingAdaptersKt.loadThumbnail(this.flagIcon, followerFifthIconUri);
            this.overlay.setVisibility(overlayVisibility);
            BindingAdaptersKt.loadThumbnail(this.overlay, followerSixthIconUri);
        }
        // The root's listener is replaced only for bit 0x1 or a full invalidation. A null listener
        // clears the root's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
