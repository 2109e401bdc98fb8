/*
 * Fills a series row from a UserSeriesItemViewModel. It shows a trophy icon, a cover thumbnail,
 * latest-episode text, award badges and status text, plus a title with an optional bookmark
 * drawable, and it puts a click listener on the root. The setters store into fields inherited from
 * AuthorHeaderBinding, OR a bit into mDirtyFlags and request a rebind. executeBindings clears the
 * flags under the lock, reads every series value at once when the series or a full invalidate is
 * dirty, and then writes them. No property of the series is observed, so changes inside it appear
 * only after setSeries is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletia.rookie.BR;
import com.galletia.rookie.R;
import com.galletia.rookie.feature.author.AwardsBadgesContainerHelper;
import com.galletia.rookie.feature.author.AwardsBadgesContainerLayout;
import com.galletia.rookie.feature.author.UserSeriesItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Binds a UserSeriesItemViewModel and a click listener to seven views. Dirty bits: 0x1 is the click
 * listener, 0x2 the series, and 0x4 a full rebind requested by a0.
 */
public class SeriesItemBinding extends AuthorHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final AwardsBadgesContainerLayout mboundView6;

  // views binding flags
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Both tables are null because every view comes from a binding tag, so mapBindings fills slots
    // 0 to 6 of the 7-slot array.
    sViewsWithIds = null;
  }

  public SeriesItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange returns
      // false for every input.
      super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.avatarImage.setTag(null);
    this.backgroundImage.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (AwardsBadgesContainerLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.titleText.setTag(null);
    this.followerText.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x4, which lies inside both the 0x6 and 0x5 masks. The first pass
    // therefore writes every view and the root listener even while both variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  // 53: click listener, 79: series
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // The listener is keyed by BR.onClick and the series by BR.viewModel, and any other id
      // returns false.
      if (BR.onClick == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else if (BR.viewModel == variableId) {
        setSeries((UserSeriesItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setClickListener(final View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setSeries(final UserSeriesItemViewModel Series) {
    // The series goes into the inherited author field, and executeBindings reads that field as the
    // series.
    this.author = Series;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing inside the lock means a setter called during binding sets fresh bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxAuthorGetLatestEpisodeNumber = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuthorTitle = null;
    java.util.List<com.galletia.rookie.feature.author.BadgeIconResolver> authorBadgeViewModels = null;
    android.net.Uri authorCoverImageUrl = null;
    android.graphics.drawable.Drawable viewBindingAdaptersDrawableFollowerTextViewandroidDrawableIcCheckedSmall15 = null;
    com.galletia.rookie.feature.author.SeriesAwardViewModel authorFirstAwardViewModel = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxLatestEpisodeTextResourcesGetStringRJavaLangStringRStringLatestEpisodeRJavaLangObjectAuthorGetLatestEpisodeNumberBoxedAuthorGetLatestEpisodeNumberJavaLangString = null;
    int viewAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconResAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconRes = 0;
    com.galletia.rookie.model.SeriesStatus authorStatus = null;
    boolean authorIsBookmarked = false;
    View.OnClickListener clickListener = this.clickListener;
    UserSeriesItemViewModel author = this.author;

    // With a null series every value keeps its default: episode number 0, null badges, URI, award
    // and status, and not bookmarked. These defaults are still written to the views below.
    if ((dirtyFlags & 0x6L) != 0) {
        if (author != null) {
            androidxDatabindingViewDataBindingSafeUnboxAuthorGetLatestEpisodeNumber = author.getLatestEpisodeNumber();
            authorBadgeViewModels = author.getBadgeViewModels();
            authorFirstAwardViewModel = author.getFirstAwardViewModel();
            authorStatus = author.getSeriesStatus();
            authorCoverImageUrl = author.getCoverImageUrl();
            androidxDatabindingViewDataBindingSafeUnboxAuthorTitle = author.getTitle();
            authorIsBookmarked = author.isBookmarked();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(authorIsBookmarked) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // The latest_episode string is formatted with the boxed episode number. For example,
        // episode 12 is passed as Integer 12, and with a null series 0 is passed.
        androidxDatabindingViewDataBindingSafeUnboxLatestEpisodeTextResourcesGetStringRJavaLangStringRStringLatestEpisodeRJavaLangObjectAuthorGetLatestEpisodeNumberBoxedAuthorGetLatestEpisodeNumberJavaLangString = nameText.getResources().getString(R.string.latest_episode, Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxAuthorGetLatestEpisodeNumber));

        // The checked icon is loaded only when the series is bookmarked; otherwise setDrawable
        // receives null.
        viewBindingAdaptersDrawableFollowerTextViewandroidDrawableIcCheckedSmall15 = authorIsBookmarked ? AppCompatResources.getDrawable(followerText.getContext(), R.drawable.ic_checked_small_15) : null;

        // Without a first award the trophy resource stays 0 and is passed unchanged to
        // setImageResourceNullable on avatarImage.
        if (authorFirstAwardViewModel != null) {
            viewAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconResAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconRes = authorFirstAwardViewModel.getTrophyIconRes();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdaptersKt.setImageResourceNullable(this.avatarImage, viewAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconResAndroidxDatabindingViewDataBindingSafeUnboxAuthorFirstAwardViewModelTrophyIconRes);

        // getDimension gives the series_cover_image_corner_radius in pixels as a float, and it is
        // read again on each series rebind.
        BindingAdaptersKt.loadThumbnailWithRadius(this.backgroundImage, authorCoverImageUrl, this.backgroundImage.getResources().getDimension(R.dimen.series_cover_image_corner_radius));

        TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxLatestEpisodeTextResourcesGetStringRJavaLangStringRStringLatestEpisodeRJavaLangObjectAuthorGetLatestEpisodeNumberBoxedAuthorGetLatestEpisodeNumberJavaLangString);

        // The awards argument is passed as null, so only the badge list comes from the series.
        AwardsBadgesContainerHelper.bindAwardsAndBadges(mboundView6, null, authorBadgeViewModels);

        // titleText shows the series status as resolved by statusToStringRes, while the series
        // title goes to followerText below.
        titleText.setText(StatusUtilsKt.statusToStringRes(authorStatus));

        BindingAdaptersKt.setDrawable(this.followerText, viewBindingAdaptersDrawableFollowerTextViewandroidDrawableIcCheckedSmall15);

        // The drawable is set on followerText before its text, and both come from the same series
        // snapshot.
        TextViewBindingAdapter.setText(this.followerText, androidxDatabindingViewDataBindingSafeUnboxAuthorTitle);
    }

    // This runs only on a full invalidate (0x4), not on series or listener changes. In that pass
    // it follows the thumbnail load on backgroundImage and applies icon_view_corner_radius.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdaptersKt.setCornerRadius(this.backgroundImage, this.backgroundImage.getResources().getDimension(R.dimen.icon_view_corner_radius));
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // For example, setClickListener alone gives flags of 0x1, which matches 0x5 but not 0x6.
        // Only the root listener is reset, and no series value is read.
        mboundView0.setOnClickListener(clickListener);
    }
  }
}
