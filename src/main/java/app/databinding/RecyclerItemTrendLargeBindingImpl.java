/*
 * Fills a large trend card from an EpisodeViewModel: author, title, date, favorite and comment
 * counts, a formatted episode number and a thumbnail. The model's oneshot and commentAllowed flags
 * choose the visibility of the episode-number text and of a content group. A drawable resource id
 * and one listener configure menuButton, and a second listener goes on the root layout. Setters
 * mark bits under the lock and request a rebind. executeBindings clears the bits in one step and
 * applies five groups, each gated by its own mask, and full refresh bit 0x10 matches every one of
 * those masks.
 */
package app.databinding;

import android.view.View;

import com.galletia.rookie.BR;
import episode.EpisodeViewModel;

/**
 * Binds an EpisodeViewModel, a balloon drawable id and two click listeners into the views held by
 * UserCardBaseBinding. Each input owns one bit of mDirtyFlags, and executeBindings refreshes only
 * the views whose mask contains a set bit.
 */
public class RecyclerItemTrendLargeBindingImpl extends UserCardBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These ids name views that have no binding expression; their slots, 10 to 13, come after the
     * tagged slots 0 to 9, which is why mapBindings is asked for 14 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galletia.rookie.R.id.totalTextView, 10);
        sViewsWithIds.put(com.galletia.rookie.R.id.space, 11);
        sViewsWithIds.put(com.galletia.rookie.R.id.imageView7, 12);
        sViewsWithIds.put(com.galletia.rookie.R.id.imageView8, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemTrendLargeBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecyclerItemTrendLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each index picks
        // the view that mapBindings stored in that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.contentGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.menuButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x18, 0x14, 0x10, 0x11 and 0x12),
                // so this single assignment makes every group run.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onCommentBalloonClick == variableId) {
            setOnCommentBalloonClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.commentBalloonImageRes == variableId) {
            // setCommentBalloonImageRes takes an int, so a null Integer throws while unboxing.
            setCommentBalloonImageRes((java.lang.Integer) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setEpisode((EpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches only the setImageResourceNullable call on menuButton.
     */
    public void setCommentBalloonImageRes(int CommentBalloonImageRes) {
        this.commentBalloonImageRes = CommentBalloonImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentBalloonImageRes);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reaches only menuButton's click listener.
     */
    public void setOnCommentBalloonClick(@androidx.annotation.Nullable android.view.View.OnClickListener OnCommentBalloonClick) {
        this.onCommentBalloonClick = OnCommentBalloonClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCommentBalloonClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the root layout's click listener.
     */
    public void setOnItemClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes all the episode-driven views; null is accepted and clears their text.
     */
    public void setEpisode(@androidx.annotation.Nullable EpisodeViewModel Episode) {
        this.viewModel = Episode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter running during this
        // pass schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener onCommentBalloonClick = this.onCommentBalloonClick;
        // Each field is read once into a local, so all views get one consistent set of values even
        // if a setter replaces a field mid-pass.
        int commentBalloonImageRes = this.commentBalloonImageRes;
        android.view.View.OnClickListener onItemClickListener = this.onItemClickListener;
        EpisodeViewModel episode = this.viewModel;
        java.lang.String episodeNumber = null;
        java.lang.String authorName = null;
        java.lang.String commentCountText = null;
        java.lang.String favoriteCountText = null;
        java.lang.String episodeDate = null;
        boolean commentAllowed = false;
        int premiumVisibility = 0;
        int episodeInt = 0;
        boolean oneshot = false;
        int statusVisibility = 0;
        android.net.Uri thumbnailUri = null;
        java.lang.String titleText = null;

        // With a null episode every value keeps its default: oneshot false keeps bioText VISIBLE,
        // commentAllowed false makes contentGroup GONE, and episodeInt 0 formats the episode
        // string with 0.
        if ((dirtyFlags & 0x18L) != 0) {


                if (episode != null) {
                    // read episode.oneshot
                    oneshot = episode.isOneshot();
                    // read episode.commentAllowed
                    commentAllowed = episode.isCommentAllowed();
                    // read episode.authorName
                    authorName = episode.getAuthorName();
                    // read episode.commentCount
                    commentCountText = String.valueOf(episode.getCommentCount());
                    // read episode.favoriteCount
                    favoriteCountText = String.valueOf(episode.getFavoriteCount());
                    // read episode.dateString
                    episodeDate = episode.getDateString();
                    // read episode.episodeNumber
                    episodeInt = episode.getEpisodeNumber();
                    // read episode.thumbnailUri
                    thumbnailUri = episode.getThumbnailUri();
                    // read episode.title
                    titleText = episode.getTitle();
                }
            // Bits 0x20 to 0x100 only record which branch of each condition applied; the two
            // visibility values are computed directly from the booleans below.
            if((dirtyFlags & 0x18L) != 0) {
                if(oneshot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(commentAllowed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read episode.oneshot ? View.GONE : View.VISIBLE
                statusVisibility = ((oneshot) ? (8) : (0));
                // read episode.commentAllowed ? View.VISIBLE : View.GONE
                premiumVisibility = ((commentAllowed) ? (0) : (8));


                // read R.string.episode formatted with the episode number
                episodeNumber = bioText.getResources().getString(com.galletia.rookie.R.string.episode, episodeInt);
        }
        // Example: an episode numbered 3 that is not a oneshot and allows comments shows
        // R.string.episode formatted with 3 in a visible bioText and makes contentGroup visible,
        // and its counts appear as decimal strings from String.valueOf.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, authorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioText, episodeNumber);
            this.bioText.setVisibility(statusVisibility);
            this.contentGroup.setVisibility(premiumVisibility);
            // A null episode passes a null Uri to loadRoundedThumbnail.
            BindingAdaptersKt.loadRoundedThumbnail(this.avatarImage, thumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, episodeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, favoriteCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, commentCountText);
        }
        // 0x14 means the item listener changed (0x4) or a full refresh is due.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        // The badge drawable on countText is fixed, so it is set only on a full refresh and not
        // when the episode changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setDrawableStart(this.countText, com.galletia.rookie.R.drawable.ic_iijan_small_badge);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // onCommentBalloonClick is attached to menuButton, the comment balloon, as a plain
            // click listener.
            this.menuButton.setOnClickListener(onCommentBalloonClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // commentBalloonImageRes is passed to setImageResourceNullable for menuButton whenever
            // it changes (0x2) or on a full refresh.
            BindingAdaptersKt.setImageResourceNullable(this.menuButton, commentBalloonImageRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onCommentBalloonClick
        flag 1 (0x2L): commentBalloonImageRes
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): episode
        flag 4 (0x10L): null
        flag 5 (0x20L): episode.oneshot ? View.GONE : View.VISIBLE
        flag 6 (0x40L): episode.oneshot ? View.GONE : View.VISIBLE
        flag 7 (0x80L): episode.commentAllowed ? View.VISIBLE : View.GONE
        flag 8 (0x100L): episode.commentAllowed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
