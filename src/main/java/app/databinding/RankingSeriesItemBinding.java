/*
 * Binds a ranking list row to a SeriesItemViewModel, a RankingTab and a click listener held in
 * AbstractSeriesItemBinding. Each setter stores its value, sets a bit in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose inputs changed. Nothing is observed, since the local field count is
 * 0, so changes inside the view model reach the row only through another setter call or an
 * invalidation. The sort type chooses which counters are visible, the item supplies texts, counts,
 * cover and rank badge, and the listener goes on the root layout.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SeriesItemViewModel;
import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.ranking.RankingTab;
import com.galletia.rookie.model.SeriesStatus;

public class RankingSeriesItemBinding extends AbstractSeriesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 12 come from these ids; slots 0 to 9 are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
        sViewsWithIds.put(R.id.imageView14, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RankingSeriesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RankingSeriesItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Zero local fields means no observable is registered, which is why onFieldChange returns
        // false. Slot 10 becomes the spacer and slots 11 and 12 become leftIcon and rightIcon;
        // executeBindings writes to none of them.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (Group) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (Space) bindings[10]
                , (TextView) bindings[3]
        );
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.coverImageView.setTag(null);
        this.viewCountView.setTag(null);
        this.statsGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.authorView.setTag(null);
        this.statusView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every view, including the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies inside masks 0x9, 0xc and 0xa, and it
                // is the only bit that selects the corner radius and drawable setup.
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
            // Layout variable ids differ from the setter names: BR.displayType sets the sort type,
            // BR.onClick the listener and BR.viewModel the series item. Unknown ids return false.
            if (BR.displayType == variableId) {
                setSortType((RankingTab) variable);
            }
            else if (BR.onClick == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setSeriesItem((SeriesItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSortType(@Nullable RankingTab sortType) {
        this.mSortType = sortType;
        synchronized(this) {
            // Bit 0 (0x1) is matched only by mask 0x9, so a new sort type changes counter
            // visibility without re-reading the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayType);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 1 (0x2) is matched only by mask 0xa, which sets the root listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setSeriesItem(@Nullable SeriesItemViewModel seriesItem) {
        this.mSeriesItem = seriesItem;
        synchronized(this) {
            // Bit 2 (0x4) is matched only by mask 0xc, which re-reads every item field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets setters called during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingTab sortType = mSortType;
        View.OnClickListener clickListener = mClickListener;
        SeriesItemViewModel seriesItem = mSeriesItem;
        int rankTextRes = 0;
        java.lang.String seriesItemAuthorNickname = null;
        int rankIconRes = 0;
        int viewVISIBLEViewGONESortTypeComment = 0;
        int viewVISIBLEViewGONESortTypeFavorite = 0;
        java.lang.String stringLongToStringSeriesItemCommentCount = null;
        java.lang.String stringLongToStringSeriesItemFavoriteCount = null;
        Uri seriesItemCoverImageUri = null;
        SeriesStatus seriesItemSeriesStatus = null;
        java.lang.String seriesItemRankText = null;
        long seriesItemCommentCount = 0L;
        java.lang.String seriesItemTitle = null;
        long seriesItemFavoriteCount = 0L;

        // Worked example: setSortType(RankingTab.Favorite) leaves 0x1, which passes 0x9 but not
        // 0xc. sortTypeComment is false and sortTypeFavorite is true, so countView becomes GONE
        // and statsGroup VISIBLE. A null sort type matches neither tab and hides both.
        if ((dirtyFlags & 0x9L) != 0) {

                // read sortType == RankingTab.Comment
                boolean sortTypeComment = (sortType) == (RankingTab.Comment);
                // read sortType == RankingTab.Favorite
                boolean sortTypeFavorite = (sortType) == (RankingTab.Favorite);
                // The bits 0x10 to 0x80 are set only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(sortTypeComment) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(sortTypeFavorite) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read sortType == RankingTab.Comment ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONESortTypeComment = ((sortTypeComment) ? (View.VISIBLE) : (View.GONE));
                    // read sortType == RankingTab.Favorite ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONESortTypeFavorite = ((sortTypeFavorite) ? (View.VISIBLE)
                            : (View.GONE));
        }

        // Runs for a new item or a full invalidation. With a null item the locals keep their
        // defaults: the counts stay 0L, both resource ids stay 0 and the strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (seriesItem != null) {
                    // read seriesItem.rankTextRes
                    rankTextRes = seriesItem.getRankStatusTextRes();
                    // read seriesItem.authorNickname
                    seriesItemAuthorNickname = seriesItem.getAuthorNickname();
                    // read seriesItem.rankIconRes
                    rankIconRes = seriesItem.getRankStatusIconRes();
                    // read seriesItem.seriesStatus
                    seriesItemSeriesStatus = seriesItem.getSeriesStatus();
                    // read seriesItem.coverImageUri
                    seriesItemCoverImageUri = seriesItem.getCoverImageUri();
                    // read seriesItem.rankText
                    seriesItemRankText = seriesItem.getRankText();
                    // read seriesItem.commentCount
                    seriesItemCommentCount = seriesItem.getCommentCount();
                    // read seriesItem.favoriteCount
                    seriesItemFavoriteCount = seriesItem.getFavoriteCount();
                    // read seriesItem.title
                    seriesItemTitle = seriesItem.getTitle();
                }
            // The counts are formatted after the reads, so a null item still passes 0L to
            // longToString.
            if((dirtyFlags & 0xcL) != 0) {

                    // read StatusUtils.longToString(seriesItem.commentCount)
                    stringLongToStringSeriesItemCommentCount = StatusUtilsKt.longToString(seriesItemCommentCount);
            }
            if((dirtyFlags & 0xcL) != 0) {

                    // read StatusUtils.longToString(seriesItem.favoriteCount)
                    stringLongToStringSeriesItemFavoriteCount = StatusUtilsKt.longToString(
                        seriesItemFavoriteCount);
            }
        }
        // batch bindings
        if ((dirtyFlags & 0xcL) != 0) {

            // The item fields land in differently named views: the author nickname in titleView,
            // the rank text in authorView and the series title in subtitleView. setTextOrHide gets
            // null for each when the item is null.
            BindingAdaptersKt.setTextOrHide(this.titleView, seriesItemAuthorNickname);
            BindingAdaptersKt.setTextOrHide(this.countView, stringLongToStringSeriesItemCommentCount);
            // The corner radius is read from a dimension resource on every item rebind.
            BindingAdaptersKt.loadThumbnailWithRadius(this.coverImageView, seriesItemCoverImageUri,     this.coverImageView.getResources().getDimension(R.dimen.ranking_series_cover_image_corner_radius));
            BindingAdaptersKt.setTextOrHide(this.viewCountView, stringLongToStringSeriesItemFavoriteCount);
            BindingAdaptersKt.setImageResourceNullable(this.badgeView, rankIconRes);
            BindingAdaptersKt.setTextOrHide(this.authorView, seriesItemRankText);
            // statusView calls setText directly, with the value statusToStringRes derives from the
            // series status, rather than going through setTextOrHide.
            this.statusView.setText(StatusUtilsKt.statusToStringRes(seriesItemSeriesStatus));
            BindingAdaptersKt.setTextOrHide(this.subtitleView, seriesItemTitle);
            // setContentDescription needs API level 4, hence the check. A rankTextRes of 0 clears
            // the description instead of looking up resource 0.
            if (getBuildSdkInt() >= 4) {
                this.badgeView.setContentDescription((rankTextRes != 0) ? this.badgeView.getResources().getString(rankTextRes) : null);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // At most one of the two tab comparisons can be true, so the comment count and the
            // favorite statistics are never both visible.
            this.countView.setVisibility(viewVISIBLEViewGONESortTypeComment);
            this.statsGroup.setVisibility(viewVISIBLEViewGONESortTypeFavorite);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, such as the constructor's first pass, because no
            // setter sets bit 3.
            BindingAdaptersKt.setCornerRadius(this.coverImageView, this.coverImageView.getResources().getDimension(R.dimen.icon_view_corner_radius));
            BindingAdaptersKt.setDrawableStart(this.viewCountView, R.drawable.ic_iijan_small_badge);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener, null included, is set on the whole row.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
