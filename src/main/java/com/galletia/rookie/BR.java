/*
 * Constant int ids that data binding uses to name layout variables and observable properties; a
 * binding model passes one to ViewDataBinding.setVariable together with a value, as
 * ReadingHistoriesHeaderModel does with viewModel. Because the values follow the name order, a
 * name added in the middle shifts every id after it, so code should reference the constants and
 * never their numbers.
 */
package com.galletia.rookie;

/**
 * Data-binding variable and property ids of the app's layouts and observable view models, in the
 * order the data-binding compiler numbers them (alphabetical, _all = 0).
 */
public class BR {
  /**
   * Id 0 stands for every property at once: notifyPropertyChanged with it makes a binding refresh
   * all its expressions rather than one.
   */
  public static final int _all = 0;

  public static final int adUnitId = 1;

  public static final int afterword = 2;

  public static final int aggregatedDate = 3;

  public static final int authorIconUrl = 4;

  public static final int authorName = 5;

  public static final int authorProfile = 6;

  public static final int awardViewModels = 7;

  public static final int badgeViewModels = 8;

  public static final int body = 9;

  public static final int bookmarked = 10;

  public static final int bookmarkedSeriesCount = 11;

  public static final int category1 = 12;

  public static final int category2 = 13;

  public static final int commentAllowed = 14;

  public static final int commentBalloonImageRes = 15;

  public static final int commentCount = 16;

  public static final int count = 17;

  public static final int coverImageUrl = 18;

  public static final int createdAt = 19;

  public static final int date = 20;

  public static final int description = 21;

  public static final int displayId = 22;

  public static final int displayModeButtonDrawableRes = 23;

  public static final int displayType = 24;

  public static final int episodeFavorites = 25;

  public static final int episodeNumber = 26;

  public static final int episodeOnClickListener = 27;

  public static final int favoriteButtonListener = 28;

  public static final int favoriteCount = 29;

  public static final int firstEpisodeId = 30;

  public static final int followed = 31;

  public static final int followingUserCount = 32;

  public static final int hasNextEpisode = 33;

  public static final int headerImageUrl = 34;

  public static final int imageUrl = 35;

  public static final int inDonationProgram = 36;

  public static final int isAuthorBadgeVisible = 37;

  public static final int isBorderHidden = 38;

  public static final int isEnabled = 39;

  public static final int isFavorited = 40;

  public static final int isFollowed = 41;

  public static final int isMagazineCategoryGroup = 42;

  public static final int item = 43;

  public static final int latestEpisodeNumber = 44;

  public static final int magazineCategory = 45;

  public static final int message = 46;

  public static final int messageHorizontalBias = 47;

  public static final int messageVerticalBias = 48;

  public static final int nextEpisodeNumber = 49;

  public static final int nickname = 50;

  /**
   * Ids 51 to 66 all name callback variables beginning with on; they sit next to each other only
   * because of the alphabetical numbering.
   */
  public static final int onAuthorClickListener = 51;

  public static final int onButtonClick = 52;

  public static final int onClick = 53;

  public static final int onClickListener = 54;

  public static final int onCommentBalloonClick = 55;

  public static final int onFilterButtonClick = 56;

  public static final int onFilterClicked = 57;

  public static final int onItemClickListener = 58;

  public static final int onLastReadEpisodeClick = 59;

  public static final int onLatestEpisodeClick = 60;

  public static final int onMenuClick = 61;

  public static final int onNextClick = 62;

  public static final int onReadMoreButtonClickListener = 63;

  public static final int onToggleFollowButtonClickListener = 64;

  public static final int onUserClick = 65;

  public static final int onWriteCommentButtonClickListener = 66;

  public static final int openedAt = 67;

  public static final int pageView = 68;

  public static final int seriesButtonListener = 69;

  public static final int seriesLinkClickListener = 70;

  public static final int seriesStatus = 71;

  public static final int summaryViewModel = 72;

  public static final int textRes = 73;

  public static final int textRotation = 74;

  public static final int title = 75;

  public static final int titleDrawableRes = 76;

  public static final int titleImageResId = 77;

  public static final int typeTextRes = 78;

  /**
   * ReadingHistoriesHeaderModel binds its BookshelfViewModel under this id (79), and turns a false
   * return from setVariable, meaning the layout has no such variable, into an exception.
   */
  public static final int viewModel = 79;

  /**
   * A separate id (80) from viewModel, so setting one of the two never sets the other; as the last
   * name it has the highest value, and no id here goes above 80.
   */
  public static final int viewModels = 80;
}
