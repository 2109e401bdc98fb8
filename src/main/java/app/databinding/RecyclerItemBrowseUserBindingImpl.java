/*
 * Binds a browse-user card: an author view model, a followed flag and two click listeners fill an
 * avatar, name, follower count, awards and badges, a follow button and a divider. Each setter
 * stores its value, sets its own dirty bit, notifies the property and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * mask matches. The constructor ends with invalidateAll, so the first pass updates every view.
 * Nothing inside the author is observed, so a change within that object only shows after setAuthor
 * or invalidateAll.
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

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AwardsBadgesContainerHelper;
import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;
import com.galletia.rookie.feature.author.BadgeIconResolver;
import com.galletia.rookie.feature.author.SeriesAwardViewModel;
import com.galletia.rookie.feature.browse.BrowseUserViewModel;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * dirtyFlags bits: 0x1 follow listener, 0x2 followed, 0x4 root listener, 0x8 author, 0x10 full
 * rebind from invalidateAll.
 */
public class RecyclerItemBrowseUserBindingImpl extends AuthorCardBinding {
    /**
     * No included layouts are declared, so mapBindings resolves no views through includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. Every
     * read and write of this field holds the lock on this binding.
     */
    private long dirtyFlags = -1;
    /**
     * The root and the divider are held here because the base constructor receives only the other
     * five views.
     */
    private final ConstraintLayout rootLayout;
    private final View dividerView;

    public RecyclerItemBrowseUserBindingImpl(DataBindingComponent component, View view) {
        // VIEWS_WITH_IDS is null, so all seven views are collected through layout tags. The
        // private constructor reads indices 0 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each variable is read once into a local, so one pass works from one snapshot. For example,
     * setFollowed(true) alone leaves 0x2: only the 0x12 checks match, so the divider goes GONE
     * while the button, texts and listeners are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter running during this
        // pass sets its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener followClickListener = this.followClickListener;
        boolean followedFieldGet = this.followed;
        int followedViewGONEViewVISIBLE = 0;
        View.OnClickListener rootClickListener = this.rootClickListener;
        BrowseUserViewModel author = this.author;
        int followButtonAndroidColorWhiteFollowButtonColorColorCheckedR_colorPrimary = 0;
        boolean authorIsFollowed = false;
        String followButtonStateFollowedFollowButtonStateNotFollowedResourceGet = null;
        String followerCountText1R_string_follower_count_incrementJavaLangOb = null;
        List<SeriesAwardViewModel> browseUserViewModelAwards = null;
        Drawable followingIconFollowingDrawableFollowPlusIconAuthorCardIconDrawable = null;
        long browseUserViewModelFollowerCountIncrement = 0;
        String authorNameString = null;
        List<BadgeIconResolver> browseUserViewModelBadges = null;
        Uri imageUrl = null;
        Drawable followingBackgroundFollowingDrawableDefaultDrawable = null;
        // 0x12 = followed flag or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (followedFieldGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Hides the divider on followed cards and shows it otherwise.
            followedViewGONEViewVISIBLE = followedFieldGet ? View.GONE : View.VISIBLE;
        }

        // 0x18 = new author or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null author every value keeps its default: the button is styled as not
            // followed, name, image, awards and badges are null, and the count is formatted with
            // 0.
            if (author != null) {
                authorIsFollowed = author.isFollowed();
                browseUserViewModelAwards = author.getAwards();
                browseUserViewModelFollowerCountIncrement = author.getFollowerCountIncrement();
                imageUrl = author.getImageUrl();
                authorNameString = author.getUserName();
                browseUserViewModelBadges = author.getBadges();
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (authorIsFollowed) {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L;
                }
            }
            // Button styling follows author.isFollowed(), not the followed variable; the two are
            // set independently.
            followButtonAndroidColorWhiteFollowButtonColorColorCheckedR_colorPrimary = ViewDataBinding.getColorFromResource(this.followButton, authorIsFollowed ? R.color.colorChecked : R.color.colorPrimary);
            followingIconFollowingDrawableFollowPlusIconAuthorCardIconDrawable = authorIsFollowed ? AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.ic_checked_small) : AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.ic_plus_blue_small);
            // A followed author gets no background drawable, and this null is what setBackground
            // applies.
            followingBackgroundFollowingDrawableDefaultDrawable = authorIsFollowed ? null : AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.button_round_light_blue);
            followButtonStateFollowedFollowButtonStateNotFollowedResourceGet = this.followButton.getResources().getString(authorIsFollowed ? R.string.state_followed_short : R.string.state_not_followed_short);
            // The long increment is the format argument. For example, 12 fills the placeholder of
            // follower_count_increment with 12.
            followerCountText1R_string_follower_count_incrementJavaLangOb = this.followerCountText.getResources().getString(R.string.follower_count_increment, browseUserViewModelFollowerCountIncrement);
        }

        // These views change only on a new author or a full rebind. The listener and divider
        // updates below are independent of this block.
        if ((dirtyFlags & 0x18L) != 0) {
            // Both lists are null when there is no author, and they are passed on as they are.
            AwardsBadgesContainerHelper.bindAwardsAndBadges(this.awardsBadges, browseUserViewModelAwards, browseUserViewModelBadges);
            ViewBindingAdapter.setBackground(this.followButton, followingBackgroundFollowingDrawableDefaultDrawable);
            TextViewBindingAdapter.setDrawableStart(this.followButton, followingIconFollowingDrawableFollowPlusIconAuthorCardIconDrawable);
            TextViewBindingAdapter.setText(this.followButton, followButtonStateFollowedFollowButtonStateNotFollowedResourceGet);
            this.followButton.setTextColor(followButtonAndroidColorWhiteFollowButtonColorColorCheckedR_colorPrimary);
            TextViewBindingAdapter.setText(this.followerCountText, followerCountText1R_string_follower_count_incrementJavaLangOb);
            TextViewBindingAdapter.setText(this.authorName, authorNameString);
            BindingAdaptersKt.loadClippedThumbnail(this.avatarImage, imageUrl);
        }
        // 0x11 matches the follow-listener bit or a full rebind. A null listener is passed through
        // unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            this.followButton.setOnClickListener(followClickListener);
        }
        // 0x14 matches the root-listener bit or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.dividerView.setVisibility(followedViewGONEViewVISIBLE);
        }
    }

    /**
     * True while any setter bit or the full-rebind bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The flags are replaced rather than ORed, and no pending update is lost. 0x10 is inside each
     * of the masks 0x12, 0x18, 0x11 and 0x14, so every view and listener is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit. The listener masks 0x11 and 0x14 include it, so the listeners are
            // rebound too.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 64, 41, 53 and 79 map to the four setters. Any other id returns false without
        // storing anything.
        if (BR.onToggleFollowButtonClickListener == variableId) {
            setFollowClickListener((View.OnClickListener) value);
        } else if (BR.isFollowed == variableId) {
            // A null value throws NullPointerException when unboxed to boolean.
            setFollowed((Boolean) value);
        } else if (BR.onClick == variableId) {
            setRootClickListener((View.OnClickListener) value);
        } else if (BR.viewModel == variableId) {
            setAuthor((BrowseUserViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The value is stored before the bit is set under the lock. A pass that later finds the bit,
     * after taking the same lock, also reads the new value.
     */
    @Override
    public void setFollowed(boolean followed) {
        this.followed = followed;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.isFollowed);
        super.requestRebind();
    }

    /**
     * Only the root-listener bit is set, so the next pass calls setOnClickListener on the root and
     * touches no other view.
     */
    @Override
    public void setRootClickListener(View.OnClickListener rootClickListener) {
        this.rootClickListener = rootClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Only the follow-listener bit is set. The button's text, color and drawables are left as they
     * are.
     */
    @Override
    public void setFollowClickListener(View.OnClickListener followClickListener) {
        this.followClickListener = followClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.onToggleFollowButtonClickListener);
        super.requestRebind();
    }

    /**
     * No equality check is made, so passing the same author again still sets 0x8 and rebinds every
     * author-dependent view.
     */
    @Override
    public void setAuthor(BrowseUserViewModel author) {
        this.author = author;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot layout: root at 0, avatar image at 1, awards container at 4, follow button at 5,
     * divider at 6, and the two TextViews at 2 and 3.
     */
    private RecyclerItemBrowseUserBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Index 0 means there are no observable slots. onFieldChange always returns false, and
        // updates arrive only through the setters.
        super(component, root, 0,
                (AwardsBadgesContainerLayout) objects[4],
                (Button) objects[5],
                (TextView) objects[3],
                (TextView) objects[2],
                (ImageView) objects[1]
        );

        // Each view's tag is reset to null once the view is held in a field.
        this.awardsBadges.setTag(null);
        this.followButton.setTag(null);
        this.followerCountText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) objects[6];
        this.dividerView.setTag(null);
        this.authorName.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the full pass it requests
        // touches all of them.
        invalidateAll();
    }

    /**
     * No observable slots are registered, so no field change can cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object fieldObject, int index) {
        return false;
    }
}
