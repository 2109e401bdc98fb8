/*
 * Resolves an inflated layout to the binding object that wraps it, for the androidx data binding
 * library. A caller passes a layout resource id and a root view. The id is first turned into a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag is then checked
 * against the exact tag string for that layout; only on a match is the paired binding class
 * constructed. getLayoutId runs the opposite direction, from tag to resource id, with its own
 * table, and convertBrIdToString turns a numeric binding-variable id into its name. All tables are
 * static, filled in static initializers and only read afterwards, so the methods can be called in
 * any order.
 */
package com.galletia.rookie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivitySplashBindingImpl;
import app.databinding.ActivityViewerBindingImpl;
import app.databinding.AdContainerBinding2;
import app.databinding.AuthorHeaderBinding2;
import app.databinding.BookmarkedSeriesHeaderBinding;
import app.databinding.ButtonItemBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CommentsFragmentBindingImpl;
import app.databinding.DateBracketItemBindingImpl;
import app.databinding.EpisodeHeaderBindingImpl;
import app.databinding.EpisodeListItemBinding;
import app.databinding.EpisodeTextBindingImpl;
import app.databinding.EpisodeViewerFragmentBinding2;
import app.databinding.FollowerIconBinding;
import app.databinding.FollowingUserItemBinding;
import app.databinding.FragmentEpisodeViewerBindingImpl;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.FragmentMyPageBindingImpl;
import app.databinding.FragmentPostCommentBindingImpl;
import app.databinding.FragmentRankingBindingImpl;
import app.databinding.FragmentRankingContainerBindingImpl;
import app.databinding.FragmentReadingHistoriesBindingImpl;
import app.databinding.FragmentRecommendationBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.FragmentSeasonsBindingImpl;
import app.databinding.FragmentTimelineEpisodesBindingImpl;
import app.databinding.FragmentTrendBindingImpl;
import app.databinding.FragmentUserBindingImpl;
import app.databinding.FragmentUserFollowersBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.ImageUriBindingImpl;
import app.databinding.NotificationFormBinding;
import app.databinding.RankingBannerBinding;
import app.databinding.RankingSeasonHeaderBinding;
import app.databinding.RankingSeriesItemBinding;
import app.databinding.ReadingProgressBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerFooterPagingProgressBindingImpl;
import app.databinding.RecyclerHeaderRankingGroupBindingImpl;
import app.databinding.RecyclerHeaderTextBindingImpl;
import app.databinding.RecyclerItemBookmarkBindingImpl;
import app.databinding.RecyclerItemBrowseUserBindingImpl;
import app.databinding.RecyclerItemBrowseUsersBindingImpl;
import app.databinding.RecyclerItemReadingHistoryBindingImpl;
import app.databinding.RecyclerItemSeasonRankingNoSeriesBindingImpl;
import app.databinding.RecyclerItemSeasonRankingSeriesBindingImpl;
import app.databinding.RecyclerItemSeriesAuthorProfileBindingImpl;
import app.databinding.RecyclerItemSeriesEpisodeBindingImpl;
import app.databinding.RecyclerItemSeriesHeaderBindingImpl;
import app.databinding.RecyclerItemSeriesIijanGraphBindingImpl;
import app.databinding.RecyclerItemSeriesTitleBindingImpl;
import app.databinding.RecyclerItemStatusMessageBindingImpl;
import app.databinding.RecyclerItemTimelineNotificationCommentedBindingImpl;
import app.databinding.RecyclerItemTrendLargeBindingImpl;
import app.databinding.RecyclerItemUserBindingImpl;
import app.databinding.RecyclerItemUserFollowersBindingImpl;
import app.databinding.RecyclerItemUserProfileBindingImpl;
import app.databinding.RecyclerItemViewerGarteZaPrecautionBindingImpl;
import app.databinding.RecyclerItemViewerPageAfterwordBindingImpl;
import app.databinding.RecyclerItemViewerPageAuthorBindingImpl;
import app.databinding.RecyclerItemViewerPageOpenedatBindingImpl;
import app.databinding.RecyclerMypageFollowingAuthorStatusMessagesHeaderBindingImpl;
import app.databinding.RecyclerMypageReadingHistoriesHeaderBindingImpl;
import app.databinding.SearchItemBinding;
import app.databinding.SeasonRankingFragmentBindingImpl;
import app.databinding.SeriesBookmarkBindingImpl;
import app.databinding.SeriesCoverItemBindingImpl;
import app.databinding.SeriesItemBinding;
import app.databinding.SeriesLinkBindingImpl;
import app.databinding.SeriesToggleBindingImpl;
import app.databinding.ThumbnailCardBinding;
import app.databinding.ThumbnailGridBinding;
import app.databinding.TrendNavBinding;
import app.databinding.UserProfileBinding;
import app.databinding.ViewClickBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewerEndCommentBinding;

/**
 * Keeps three tables that must name the same 77 layouts: INTERNAL_LAYOUT_ID_LOOKUP from resource
 * id to constant, the switch in getDataBinder from constant to tag and binding class, and
 * InnerLayoutIdLookup from tag back to resource id. Adding a layout means a new constant, a put in
 * each table and a switch case. If the put in INTERNAL_LAYOUT_ID_LOOKUP or the switch case is left
 * out, getDataBinder returns null for that layout. If the InnerLayoutIdLookup entry is left out,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as an unknown layout. A constant of 0 would make its layout unreachable,
   * and two constants with the same value would make their switch cases collide.
   */
  private static final int LAYOUT_ACTIVITYSLIDINGTUTORIAL = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYVIEWER = 3;

  private static final int LAYOUT_FOLLOWERICON = 4;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 5;

  /**
   * getDataBinder builds FragmentEpisodeViewerBindingImpl for this layout. The read-more variant
   * below builds EpisodeHeaderBindingImpl, and LAYOUT_FRAGMENTSERIES builds
   * EpisodeViewerFragmentBinding2, so these three episode-related classes are not interchangeable.
   */
  private static final int LAYOUT_FRAGMENTEPISODEVIEWER = 6;

  private static final int LAYOUT_FRAGMENTEPISODEVIEWERREADMORE = 7;

  /**
   * getDataBinder builds RecyclerBinding2 for fragment_following_users, not a class named after
   * the layout.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWINGUSERS = 8;

  private static final int LAYOUT_FRAGMENTLOGIN = 9;

  private static final int LAYOUT_FRAGMENTMYPAGE = 10;

  private static final int LAYOUT_FRAGMENTPOSTCOMMENT = 11;

  /**
   * getDataBinder builds NotificationFormBinding for fragment_post_status_message.
   */
  private static final int LAYOUT_FRAGMENTPOSTSTATUSMESSAGE = 12;

  private static final int LAYOUT_FRAGMENTRANKING = 13;

  private static final int LAYOUT_FRAGMENTRANKINGCONTAINER = 14;

  private static final int LAYOUT_FRAGMENTREADINGHISTORIES = 15;

  private static final int LAYOUT_FRAGMENTRECOMMENDATION = 16;

  private static final int LAYOUT_FRAGMENTSEARCH = 17;

  private static final int LAYOUT_FRAGMENTSEASONRANKING = 18;

  private static final int LAYOUT_FRAGMENTSEASONS = 19;

  /**
   * getDataBinder builds EpisodeViewerFragmentBinding2 for fragment_series.
   * FragmentEpisodeViewerBindingImpl belongs to LAYOUT_FRAGMENTEPISODEVIEWER, so swapping the two
   * cases would build a binding for the wrong view tree.
   */
  private static final int LAYOUT_FRAGMENTSERIES = 20;

  private static final int LAYOUT_FRAGMENTTIMELINEEPISODES = 21;

  private static final int LAYOUT_FRAGMENTTREND = 22;

  private static final int LAYOUT_FRAGMENTUSER = 23;

  private static final int LAYOUT_FRAGMENTUSERFOLLOWERS = 24;

  private static final int LAYOUT_RECYCLERFOOTERPAGINGPROGRESS = 25;

  /**
   * The footer uses ViewClickBinding, while the header of the same ranking group,
   * LAYOUT_RECYCLERHEADERRANKINGGROUP, uses RecyclerHeaderRankingGroupBindingImpl.
   */
  private static final int LAYOUT_RECYCLERFOOTERRANKINGGROUP = 26;

  private static final int LAYOUT_RECYCLERHEADERRANKINGGROUP = 27;

  private static final int LAYOUT_RECYCLERHEADERSEASONRANKING = 28;

  private static final int LAYOUT_RECYCLERHEADERTEXT = 29;

  /**
   * getDataBinder builds DateBracketItemBindingImpl for recycler_header_trend_date.
   */
  private static final int LAYOUT_RECYCLERHEADERTRENDDATE = 30;

  /**
   * getDataBinder builds TrendNavBinding for recycler_header_trend_header.
   */
  private static final int LAYOUT_RECYCLERHEADERTRENDHEADER = 31;

  /**
   * getDataBinder builds AuthorHeaderBinding2 for recycler_header_user_series.
   */
  private static final int LAYOUT_RECYCLERHEADERUSERSERIES = 32;

  /**
   * getDataBinder builds EpisodeTextBindingImpl for this header. It is a different class from the
   * one built for LAYOUT_RECYCLERITEMSTATUSMESSAGE, which is RecyclerItemStatusMessageBindingImpl,
   * even though both layouts carry status messages in their names.
   */
  private static final int LAYOUT_RECYCLERHEADERUSERSTATUSMESSAGE = 33;

  private static final int LAYOUT_RECYCLERITEMBOOKMARK = 34;

  private static final int LAYOUT_RECYCLERITEMBOOKMARKEDSERIES = 35;

  /**
   * getDataBinder builds ThumbnailCardBinding for recycler_item_browse_recommendation.
   */
  private static final int LAYOUT_RECYCLERITEMBROWSERECOMMENDATION = 36;

  /**
   * getDataBinder builds SearchItemBinding for recycler_item_browse_series, although the two
   * browse-user layouts next to it use classes named after their layouts.
   */
  private static final int LAYOUT_RECYCLERITEMBROWSESERIES = 37;

  private static final int LAYOUT_RECYCLERITEMBROWSEUSER = 38;

  private static final int LAYOUT_RECYCLERITEMBROWSEUSERS = 39;

  /**
   * getDataBinder builds CardItemBinding for this item. The matching header layout,
   * LAYOUT_RECYCLERMYPAGEFOLLOWINGAUTHORSTATUSMESSAGESHEADER, uses a class named after its own
   * layout.
   */
  private static final int LAYOUT_RECYCLERITEMMYPAGEFOLLOWINGAUTHORSTATUSMESSAGE = 40;

  private static final int LAYOUT_RECYCLERITEMRANKINGSERIES = 41;

  private static final int LAYOUT_RECYCLERITEMREADINGHISTORY = 42;

  private static final int LAYOUT_RECYCLERITEMSEASON = 43;

  private static final int LAYOUT_RECYCLERITEMSEASONRANKINGNOSERIES = 44;

  private static final int LAYOUT_RECYCLERITEMSEASONRANKINGSERIES = 45;

  /**
   * getDataBinder builds ImageTextItemBindingImpl for the author-name item, while the
   * author-profile item just below uses RecyclerItemSeriesAuthorProfileBindingImpl.
   */
  private static final int LAYOUT_RECYCLERITEMSERIESAUTHORNAME = 46;

  private static final int LAYOUT_RECYCLERITEMSERIESAUTHORPROFILE = 47;

  /**
   * getDataBinder builds SeriesToggleBindingImpl for recycler_item_series_description.
   */
  private static final int LAYOUT_RECYCLERITEMSERIESDESCRIPTION = 48;

  private static final int LAYOUT_RECYCLERITEMSERIESEPISODE = 49;

  private static final int LAYOUT_RECYCLERITEMSERIESHEADER = 50;

  private static final int LAYOUT_RECYCLERITEMSERIESIIJANGRAPH = 51;

  /**
   * getDataBinder builds ReadingProgressBinding for recycler_item_series_statuses.
   */
  private static final int LAYOUT_RECYCLERITEMSERIESSTATUSES = 52;

  private static final int LAYOUT_RECYCLERITEMSERIESTITLE = 53;

  private static final int LAYOUT_RECYCLERITEMSTATUSMESSAGE = 54;

  /**
   * getDataBinder builds EpisodeListItemBinding for one timeline episode row. The screen layout
   * LAYOUT_FRAGMENTTIMELINEEPISODES has its own FragmentTimelineEpisodesBindingImpl.
   */
  private static final int LAYOUT_RECYCLERITEMTIMELINEEPISODE = 55;

  private static final int LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONCOMMENTED = 56;

  /**
   * Each of the three timeline notification layouts maps to a different class. Followed builds
   * ThumbnailGridBinding, commented builds RecyclerItemTimelineNotificationCommentedBindingImpl,
   * and status message builds RankingBannerBinding.
   */
  private static final int LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONFOLLOWED = 57;

  private static final int LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONSTATUSMESSAGE = 58;

  /**
   * getDataBinder builds ImageUriBindingImpl for the trend banner, while the large trend item uses
   * RecyclerItemTrendLargeBindingImpl.
   */
  private static final int LAYOUT_RECYCLERITEMTRENDBANNER = 59;

  private static final int LAYOUT_RECYCLERITEMTRENDLARGE = 60;

  private static final int LAYOUT_RECYCLERITEMUSER = 61;

  private static final int LAYOUT_RECYCLERITEMUSERFOLLOWERS = 62;

  private static final int LAYOUT_RECYCLERITEMUSERPROFILE = 63;

  private static final int LAYOUT_RECYCLERITEMUSERSERIES = 64;

  /**
   * getDataBinder builds AdContainerBinding2 for recycler_item_viewer_ad.
   */
  private static final int LAYOUT_RECYCLERITEMVIEWERAD = 65;

  /**
   * getDataBinder builds UserProfileBinding for one episode comment.
   * RecyclerItemUserProfileBindingImpl is a separate class that belongs to
   * LAYOUT_RECYCLERITEMUSERPROFILE.
   */
  private static final int LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENT = 66;

  /**
   * getDataBinder builds ViewerEndCommentBinding for the comment header. The read-more row of the
   * same comment list uses ButtonItemBindingImpl.
   */
  private static final int LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTHEADER = 67;

  private static final int LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTPRECAUTION = 68;

  private static final int LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTREADMORE = 69;

  private static final int LAYOUT_RECYCLERITEMVIEWERPAGEAFTERWORD = 70;

  private static final int LAYOUT_RECYCLERITEMVIEWERPAGEAUTHOR = 71;

  /**
   * getDataBinder builds FollowingUserItemBinding for recycler_item_viewer_page_favorite.
   */
  private static final int LAYOUT_RECYCLERITEMVIEWERPAGEFAVORITE = 72;

  private static final int LAYOUT_RECYCLERITEMVIEWERPAGEOPENEDAT = 73;

  /**
   * getDataBinder builds SeriesLinkBindingImpl for recycler_item_viewer_page_series_link.
   */
  private static final int LAYOUT_RECYCLERITEMVIEWERPAGESERIESLINK = 74;

  /**
   * getDataBinder builds BookmarkedSeriesHeaderBinding. The other two mypage headers that follow
   * use classes named after their layouts.
   */
  private static final int LAYOUT_RECYCLERMYPAGEBOOKMARKEDSERIESHEADER = 75;

  private static final int LAYOUT_RECYCLERMYPAGEFOLLOWINGAUTHORSTATUSMESSAGESHEADER = 76;

  /**
   * 77 is the highest internal number and equals the count of layouts. It also matches the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, so a new layout should
   * take 78 and raise both capacities.
   */
  private static final int LAYOUT_RECYCLERMYPAGEREADINGHISTORIESHEADER = 77;

  /**
   * Translates the resource id a caller passes into the small number that the switch in
   * getDataBinder branches on. Any id not put here reads back as 0. The initial capacity of 77
   * equals the number of puts below, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once during class initialization, before any method of this class can execute, so
    // getDataBinder never sees a partly filled table. Each resource id appears once.
    // SparseIntArray.put replaces an existing key, so a repeated id would keep only its later
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sliding_tutorial, LAYOUT_ACTIVITYSLIDINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follower_icon, LAYOUT_FOLLOWERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_viewer, LAYOUT_FRAGMENTEPISODEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_viewer_read_more, LAYOUT_FRAGMENTEPISODEVIEWERREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following_users, LAYOUT_FRAGMENTFOLLOWINGUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_comment, LAYOUT_FRAGMENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_status_message, LAYOUT_FRAGMENTPOSTSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_container, LAYOUT_FRAGMENTRANKINGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_histories, LAYOUT_FRAGMENTREADINGHISTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendation, LAYOUT_FRAGMENTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_ranking, LAYOUT_FRAGMENTSEASONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seasons, LAYOUT_FRAGMENTSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline_episodes, LAYOUT_FRAGMENTTIMELINEEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_followers, LAYOUT_FRAGMENTUSERFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_footer_paging_progress, LAYOUT_RECYCLERFOOTERPAGINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_footer_ranking_group, LAYOUT_RECYCLERFOOTERRANKINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_ranking_group, LAYOUT_RECYCLERHEADERRANKINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_season_ranking, LAYOUT_RECYCLERHEADERSEASONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_text, LAYOUT_RECYCLERHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_trend_date, LAYOUT_RECYCLERHEADERTRENDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_trend_header, LAYOUT_RECYCLERHEADERTRENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_user_series, LAYOUT_RECYCLERHEADERUSERSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_header_user_status_message, LAYOUT_RECYCLERHEADERUSERSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_bookmark, LAYOUT_RECYCLERITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_bookmarked_series, LAYOUT_RECYCLERITEMBOOKMARKEDSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_browse_recommendation, LAYOUT_RECYCLERITEMBROWSERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_browse_series, LAYOUT_RECYCLERITEMBROWSESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_browse_user, LAYOUT_RECYCLERITEMBROWSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_browse_users, LAYOUT_RECYCLERITEMBROWSEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_mypage_following_author_status_message, LAYOUT_RECYCLERITEMMYPAGEFOLLOWINGAUTHORSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_ranking_series, LAYOUT_RECYCLERITEMRANKINGSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_reading_history, LAYOUT_RECYCLERITEMREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_season, LAYOUT_RECYCLERITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_season_ranking_no_series, LAYOUT_RECYCLERITEMSEASONRANKINGNOSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_season_ranking_series, LAYOUT_RECYCLERITEMSEASONRANKINGSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_author_name, LAYOUT_RECYCLERITEMSERIESAUTHORNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_author_profile, LAYOUT_RECYCLERITEMSERIESAUTHORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_description, LAYOUT_RECYCLERITEMSERIESDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_episode, LAYOUT_RECYCLERITEMSERIESEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_header, LAYOUT_RECYCLERITEMSERIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_iijan_graph, LAYOUT_RECYCLERITEMSERIESIIJANGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_statuses, LAYOUT_RECYCLERITEMSERIESSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_series_title, LAYOUT_RECYCLERITEMSERIESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_status_message, LAYOUT_RECYCLERITEMSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_timeline_episode, LAYOUT_RECYCLERITEMTIMELINEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_timeline_notification_commented, LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONCOMMENTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_timeline_notification_followed, LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_timeline_notification_status_message, LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONSTATUSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_trend_banner, LAYOUT_RECYCLERITEMTRENDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_trend_large, LAYOUT_RECYCLERITEMTRENDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user, LAYOUT_RECYCLERITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_followers, LAYOUT_RECYCLERITEMUSERFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_profile, LAYOUT_RECYCLERITEMUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_user_series, LAYOUT_RECYCLERITEMUSERSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_ad, LAYOUT_RECYCLERITEMVIEWERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_episode_comment, LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_episode_comment_header, LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_episode_comment_precaution, LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTPRECAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_episode_comment_read_more, LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_page_afterword, LAYOUT_RECYCLERITEMVIEWERPAGEAFTERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_page_author, LAYOUT_RECYCLERITEMVIEWERPAGEAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_page_favorite, LAYOUT_RECYCLERITEMVIEWERPAGEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_page_openedat, LAYOUT_RECYCLERITEMVIEWERPAGEOPENEDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_viewer_page_series_link, LAYOUT_RECYCLERITEMVIEWERPAGESERIESLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mypage_bookmarked_series_header, LAYOUT_RECYCLERMYPAGEBOOKMARKEDSERIESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mypage_following_author_status_messages_header, LAYOUT_RECYCLERMYPAGEFOLLOWINGAUTHORSTATUSMESSAGESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_mypage_reading_histories_header, LAYOUT_RECYCLERMYPAGEREADINGHISTORIESHEADER);
  }

  /**
   * Names two further mappers to be consulted alongside this one: the androidx base adapters
   * mapper and the Epoxy data-binding mapper. Layouts and variable ids that belong to those
   * modules are then resolved by their own mappers, not by the tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity 2 for the two adds below. Callers therefore
    // get their own list and changing it has no effect on later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }
  /**
   * Builds the binding for one root view after three checks. The resource id must be in
   * INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a tag, and the tag must equal that layout's
   * exact tag string. For example, layoutId R.layout.fragment_login with a view tagged
   * "layout/fragment_login_0" yields a new FragmentLoginBindingImpl. The same view passed with
   * R.layout.fragment_user fails the third check and throws. Every successful call constructs a
   * fresh binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table comes back as 0, which the next test turns into the null
    // returned at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. A view of an unknown layout
      // therefore gets null even when it has no tag, and is never rejected here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its tag string. The method
      // fails at once with a RuntimeException instead of returning null, which would be read as an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant put in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each case either
      // returns or throws. The null after the switch is therefore reached only for ids absent from
      // the table. Case order has no effect, since the switch jumps straight to the matching
      // label.
      switch(localizedLayoutId) {
        // From here down to LAYOUT_RECYCLERHEADERSEASONRANKING, binding class names do not follow
        // the layout names. For example, fragment_comments builds CommentsFragmentBindingImpl and
        // recycler_item_season builds SeriesCoverItemBindingImpl. The pairing in each case is the only rule,
        // so a class name is no guide to the layout it binds. Change a tag and its class together,
        // never one alone.
        case  LAYOUT_FRAGMENTCOMMENTS: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the test without a ClassCastException. The comparison is exact and
          // case-sensitive, so only the tag ending in _0 is accepted for this layout.
          if ("layout/fragment_comments_0".equals(tag)) {
            return new CommentsFragmentBindingImpl(bindingComponent, view);
          }
          // This is reached when the view has a tag that names another layout, or a tag that is
          // not this string at all. The message prints the received tag through its toString,
          // which shows which layout the view was really inflated from.
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONRANKING: {
          if ("layout/fragment_season_ranking_0".equals(tag)) {
            return new SeasonRankingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_season_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBOOKMARKEDSERIES: {
          if ("layout/recycler_item_bookmarked_series_0".equals(tag)) {
            return new SeriesBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_bookmarked_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSEASON: {
          if ("layout/recycler_item_season_0".equals(tag)) {
            return new SeriesCoverItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESAUTHORNAME: {
          if ("layout/recycler_item_series_author_name_0".equals(tag)) {
            return new ImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_author_name is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESDESCRIPTION: {
          if ("layout/recycler_item_series_description_0".equals(tag)) {
            return new SeriesToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_description is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESHEADER: {
          if ("layout/recycler_item_series_header_0".equals(tag)) {
            return new RecyclerItemSeriesHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTRENDBANNER: {
          if ("layout/recycler_item_trend_banner_0".equals(tag)) {
            return new ImageUriBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_trend_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTREADMORE: {
          if ("layout/recycler_item_viewer_episode_comment_read_more_0".equals(tag)) {
            return new ButtonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_episode_comment_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERPAGESERIESLINK: {
          if ("layout/recycler_item_viewer_page_series_link_0".equals(tag)) {
            return new SeriesLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_page_series_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODEVIEWERREADMORE: {
          if ("layout/fragment_episode_viewer_read_more_0".equals(tag)) {
            return new EpisodeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_viewer_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERUSERSTATUSMESSAGE: {
          if ("layout/recycler_header_user_status_message_0".equals(tag)) {
            return new EpisodeTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_user_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERTRENDDATE: {
          if ("layout/recycler_header_trend_date_0".equals(tag)) {
            return new DateBracketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_trend_date is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBROWSERECOMMENDATION: {
          if ("layout/recycler_item_browse_recommendation_0".equals(tag)) {
            return new ThumbnailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_browse_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTIMELINEEPISODE: {
          if ("layout/recycler_item_timeline_episode_0".equals(tag)) {
            return new EpisodeListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERPAGEFAVORITE: {
          if ("layout/recycler_item_viewer_page_favorite_0".equals(tag)) {
            return new FollowingUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_page_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTHEADER: {
          if ("layout/recycler_item_viewer_episode_comment_header_0".equals(tag)) {
            return new ViewerEndCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_episode_comment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBROWSESERIES: {
          if ("layout/recycler_item_browse_series_0".equals(tag)) {
            return new SearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_browse_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERAD: {
          if ("layout/recycler_item_viewer_ad_0".equals(tag)) {
            return new AdContainerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDINGTUTORIAL: {
          if ("layout/activity_sliding_tutorial_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sliding_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERUSERSERIES: {
          if ("layout/recycler_header_user_series_0".equals(tag)) {
            return new AuthorHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_user_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMUSERSERIES: {
          if ("layout/recycler_item_user_series_0".equals(tag)) {
            return new SeriesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_user_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMYPAGEFOLLOWINGAUTHORSTATUSMESSAGE: {
          if ("layout/recycler_item_mypage_following_author_status_message_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_mypage_following_author_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONSTATUSMESSAGE: {
          if ("layout/recycler_item_timeline_notification_status_message_0".equals(tag)) {
            return new RankingBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_notification_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWERICON: {
          // follower_icon is the only layout here without an activity_, fragment_ or recycler_
          // prefix. Its tag still takes the layout/<name>_0 form that the other cases use.
          if ("layout/follower_icon_0".equals(tag)) {
            return new FollowerIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for follower_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENT: {
          if ("layout/recycler_item_viewer_episode_comment_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_episode_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERTRENDHEADER: {
          if ("layout/recycler_header_trend_header_0".equals(tag)) {
            return new TrendNavBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_trend_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWINGUSERS: {
          if ("layout/fragment_following_users_0".equals(tag)) {
            return new RecyclerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_following_users is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESSTATUSES: {
          if ("layout/recycler_item_series_statuses_0".equals(tag)) {
            return new ReadingProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_statuses is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMYPAGEBOOKMARKEDSERIESHEADER: {
          if ("layout/recycler_mypage_bookmarked_series_header_0".equals(tag)) {
            return new BookmarkedSeriesHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mypage_bookmarked_series_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTSTATUSMESSAGE: {
          if ("layout/fragment_post_status_message_0".equals(tag)) {
            return new NotificationFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERFOOTERRANKINGGROUP: {
          if ("layout/recycler_footer_ranking_group_0".equals(tag)) {
            return new ViewClickBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_footer_ranking_group is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMRANKINGSERIES: {
          if ("layout/recycler_item_ranking_series_0".equals(tag)) {
            return new RankingSeriesItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_ranking_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERTEXT: {
          if ("layout/recycler_header_text_0".equals(tag)) {
            return new RecyclerHeaderTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new EpisodeViewerFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONFOLLOWED: {
          if ("layout/recycler_item_timeline_notification_followed_0".equals(tag)) {
            return new ThumbnailGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_notification_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERSEASONRANKING: {
          if ("layout/recycler_header_season_ranking_0".equals(tag)) {
            return new RankingSeasonHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_season_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // From here on, the binding class names are built from the layout names, as in
          // activity_splash giving ActivitySplashBindingImpl. The exception is
          // recycler_item_viewer_episode_comment_precaution, whose class is
          // RecyclerItemViewerGarteZaPrecautionBindingImpl.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if ("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODEVIEWER: {
          if ("layout/fragment_episode_viewer_0".equals(tag)) {
            return new FragmentEpisodeViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCOMMENT: {
          if ("layout/fragment_post_comment_0".equals(tag)) {
            return new FragmentPostCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGCONTAINER: {
          if ("layout/fragment_ranking_container_0".equals(tag)) {
            return new FragmentRankingContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINGHISTORIES: {
          if ("layout/fragment_reading_histories_0".equals(tag)) {
            return new FragmentReadingHistoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reading_histories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDATION: {
          if ("layout/fragment_recommendation_0".equals(tag)) {
            return new FragmentRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONS: {
          if ("layout/fragment_seasons_0".equals(tag)) {
            return new FragmentSeasonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINEEPISODES: {
          if ("layout/fragment_timeline_episodes_0".equals(tag)) {
            return new FragmentTimelineEpisodesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND: {
          if ("layout/fragment_trend_0".equals(tag)) {
            return new FragmentTrendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFOLLOWERS: {
          if ("layout/fragment_user_followers_0".equals(tag)) {
            return new FragmentUserFollowersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERFOOTERPAGINGPROGRESS: {
          if ("layout/recycler_footer_paging_progress_0".equals(tag)) {
            return new RecyclerFooterPagingProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_footer_paging_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERHEADERRANKINGGROUP: {
          if ("layout/recycler_header_ranking_group_0".equals(tag)) {
            return new RecyclerHeaderRankingGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_header_ranking_group is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBOOKMARK: {
          if ("layout/recycler_item_bookmark_0".equals(tag)) {
            return new RecyclerItemBookmarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBROWSEUSER: {
          if ("layout/recycler_item_browse_user_0".equals(tag)) {
            return new RecyclerItemBrowseUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_browse_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMBROWSEUSERS: {
          if ("layout/recycler_item_browse_users_0".equals(tag)) {
            return new RecyclerItemBrowseUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_browse_users is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMREADINGHISTORY: {
          if ("layout/recycler_item_reading_history_0".equals(tag)) {
            return new RecyclerItemReadingHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSEASONRANKINGNOSERIES: {
          if ("layout/recycler_item_season_ranking_no_series_0".equals(tag)) {
            return new RecyclerItemSeasonRankingNoSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_season_ranking_no_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSEASONRANKINGSERIES: {
          if ("layout/recycler_item_season_ranking_series_0".equals(tag)) {
            return new RecyclerItemSeasonRankingSeriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_season_ranking_series is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESAUTHORPROFILE: {
          if ("layout/recycler_item_series_author_profile_0".equals(tag)) {
            return new RecyclerItemSeriesAuthorProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_author_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESEPISODE: {
          if ("layout/recycler_item_series_episode_0".equals(tag)) {
            return new RecyclerItemSeriesEpisodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESIIJANGRAPH: {
          if ("layout/recycler_item_series_iijan_graph_0".equals(tag)) {
            return new RecyclerItemSeriesIijanGraphBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_iijan_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSERIESTITLE: {
          if ("layout/recycler_item_series_title_0".equals(tag)) {
            return new RecyclerItemSeriesTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_series_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTATUSMESSAGE: {
          if ("layout/recycler_item_status_message_0".equals(tag)) {
            return new RecyclerItemStatusMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_status_message is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTIMELINENOTIFICATIONCOMMENTED: {
          if ("layout/recycler_item_timeline_notification_commented_0".equals(tag)) {
            return new RecyclerItemTimelineNotificationCommentedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_timeline_notification_commented is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTRENDLARGE: {
          if ("layout/recycler_item_trend_large_0".equals(tag)) {
            return new RecyclerItemTrendLargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_trend_large is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMUSER: {
          if ("layout/recycler_item_user_0".equals(tag)) {
            return new RecyclerItemUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMUSERFOLLOWERS: {
          if ("layout/recycler_item_user_followers_0".equals(tag)) {
            return new RecyclerItemUserFollowersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_user_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMUSERPROFILE: {
          if ("layout/recycler_item_user_profile_0".equals(tag)) {
            return new RecyclerItemUserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWEREPISODECOMMENTPRECAUTION: {
          // The class built here does not carry the layout's episode_comment wording. Searching
          // for a class by the layout name will not find it, so the pairing must be read from this
          // case.
          if ("layout/recycler_item_viewer_episode_comment_precaution_0".equals(tag)) {
            return new RecyclerItemViewerGarteZaPrecautionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_episode_comment_precaution is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERPAGEAFTERWORD: {
          if ("layout/recycler_item_viewer_page_afterword_0".equals(tag)) {
            return new RecyclerItemViewerPageAfterwordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_page_afterword is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERPAGEAUTHOR: {
          if ("layout/recycler_item_viewer_page_author_0".equals(tag)) {
            return new RecyclerItemViewerPageAuthorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_page_author is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMVIEWERPAGEOPENEDAT: {
          if ("layout/recycler_item_viewer_page_openedat_0".equals(tag)) {
            return new RecyclerItemViewerPageOpenedatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_viewer_page_openedat is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMYPAGEFOLLOWINGAUTHORSTATUSMESSAGESHEADER: {
          if ("layout/recycler_mypage_following_author_status_messages_header_0".equals(tag)) {
            return new RecyclerMypageFollowingAuthorStatusMessagesHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mypage_following_author_status_messages_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERMYPAGEREADINGHISTORIESHEADER: {
          if ("layout/recycler_mypage_reading_histories_header_0".equals(tag)) {
            return new RecyclerMypageReadingHistoriesHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_mypage_reading_histories_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper has no binding for the id, so another mapper, such as one named in
    // collectDependencies, can answer.
    return null;
  }

  /**
   * Array form, for a layout whose root is made of several views. Null or empty input returns null
   * before any lookup, and an unknown layout returns null without reading a tag. For a known
   * layout it only checks that the first view carries a tag, then returns null whatever that tag
   * is. No layout in this mapper yields a binding through this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form, with 0 standing for a layout this mapper does
    // not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here: null input, an empty array, an unknown layout, or
    // a known layout whose first view has a tag.
    return null;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids run without gaps from 0 to
   * 80, with 0 named "_all". For example, 79 gives "viewModel", while an id outside the table,
   * such as 81 or -1, gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder. "layout/fragment_trend_0" yields
   * R.layout.fragment_trend, which INTERNAL_LAYOUT_ID_LOOKUP then maps to LAYOUT_FRAGMENTTREND, so
   * a tag read from a view can be fed back into getDataBinder. A null or unknown tag yields 0,
   * which getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so a call that cannot match never
    // triggers that table's initialization.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact. A tag with another suffix or different case is not found and falls to
    // the 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException. 0 is the "no layout" answer, consistent with the 0 that SparseIntArray
    // gives for unknown ids in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder for the variable-name table. Java initializes a nested class only when one of
   * its members is first used, so the table is filled on the first convertBrIdToString call, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 81 equals the ids 0 through 80 put below, so the array does not grow while
     * it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // The ids are put in ascending order with no gaps, which lets SparseArray append each key
      // without shifting earlier ones. Putting an id twice would replace its earlier name, and
      // convertBrIdToString would then report only the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "adUnitId");
      sKeys.put(2, "afterword");
      sKeys.put(3, "aggregatedDate");
      sKeys.put(4, "authorIconUrl");
      sKeys.put(5, "authorName");
      sKeys.put(6, "authorProfile");
      sKeys.put(7, "awardViewModels");
      sKeys.put(8, "badgeViewModels");
      sKeys.put(9, "body");
      sKeys.put(10, "bookmarked");
      sKeys.put(11, "bookmarkedSeriesCount");
      sKeys.put(12, "category1");
      sKeys.put(13, "category2");
      sKeys.put(14, "commentAllowed");
      sKeys.put(15, "commentBalloonImageRes");
      sKeys.put(16, "commentCount");
      sKeys.put(17, "count");
      sKeys.put(18, "coverImageUrl");
      sKeys.put(19, "createdAt");
      sKeys.put(20, "date");
      sKeys.put(21, "description");
      sKeys.put(22, "displayId");
      sKeys.put(23, "displayModeButtonDrawableRes");
      sKeys.put(24, "displayType");
      sKeys.put(25, "episodeFavorites");
      sKeys.put(26, "episodeNumber");
      sKeys.put(27, "episodeOnClickListener");
      sKeys.put(28, "favoriteButtonListener");
      sKeys.put(29, "favoriteCount");
      sKeys.put(30, "firstEpisodeId");
      sKeys.put(31, "followed");
      sKeys.put(32, "followingUserCount");
      sKeys.put(33, "hasNextEpisode");
      sKeys.put(34, "headerImageUrl");
      sKeys.put(35, "imageUrl");
      sKeys.put(36, "inDonationProgram");
      sKeys.put(37, "isAuthorBadgeVisible");
      sKeys.put(38, "isBorderHidden");
      sKeys.put(39, "isEnabled");
      sKeys.put(40, "isFavorited");
      sKeys.put(41, "isFollowed");
      sKeys.put(42, "isMagazineCategoryGroup");
      sKeys.put(43, "item");
      sKeys.put(44, "latestEpisodeNumber");
      sKeys.put(45, "magazineCategory");
      sKeys.put(46, "message");
      sKeys.put(47, "messageHorizontalBias");
      sKeys.put(48, "messageVerticalBias");
      sKeys.put(49, "nextEpisodeNumber");
      sKeys.put(50, "nickname");
      sKeys.put(51, "onAuthorClickListener");
      sKeys.put(52, "onButtonClick");
      sKeys.put(53, "onClick");
      sKeys.put(54, "onClickListener");
      sKeys.put(55, "onCommentBalloonClick");
      sKeys.put(56, "onFilterButtonClick");
      sKeys.put(57, "onFilterClicked");
      sKeys.put(58, "onItemClickListener");
      sKeys.put(59, "onLastReadEpisodeClick");
      sKeys.put(60, "onLatestEpisodeClick");
      sKeys.put(61, "onMenuClick");
      sKeys.put(62, "onNextClick");
      sKeys.put(63, "onReadMoreButtonClickListener");
      sKeys.put(64, "onToggleFollowButtonClickListener");
      sKeys.put(65, "onUserClick");
      sKeys.put(66, "onWriteCommentButtonClickListener");
      sKeys.put(67, "openedAt");
      sKeys.put(68, "pageView");
      sKeys.put(69, "seriesButtonListener");
      sKeys.put(70, "seriesLinkClickListener");
      sKeys.put(71, "seriesStatus");
      sKeys.put(72, "summaryViewModel");
      sKeys.put(73, "textRes");
      sKeys.put(74, "textRotation");
      sKeys.put(75, "title");
      sKeys.put(76, "titleDrawableRes");
      sKeys.put(77, "titleImageResId");
      sKeys.put(78, "typeTextRes");
      sKeys.put(79, "viewModel");
      sKeys.put(80, "viewModels");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id table read only by getLayoutId. It is initialized on
   * that method's first lookup with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 77 is rounded up to 128
     * buckets. The resize threshold of 96 stays above the 77 entries put below, so filling the map
     * never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is the same string that getDataBinder compares against for that layout. Editing
      // one side alone would let getLayoutId resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException, or the reverse.
      sKeys.put("layout/activity_sliding_tutorial_0", R.layout.activity_sliding_tutorial);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_viewer_0", R.layout.activity_viewer);
      sKeys.put("layout/follower_icon_0", R.layout.follower_icon);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_episode_viewer_0", R.layout.fragment_episode_viewer);
      sKeys.put("layout/fragment_episode_viewer_read_more_0", R.layout.fragment_episode_viewer_read_more);
      sKeys.put("layout/fragment_following_users_0", R.layout.fragment_following_users);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_post_comment_0", R.layout.fragment_post_comment);
      sKeys.put("layout/fragment_post_status_message_0", R.layout.fragment_post_status_message);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_container_0", R.layout.fragment_ranking_container);
      sKeys.put("layout/fragment_reading_histories_0", R.layout.fragment_reading_histories);
      sKeys.put("layout/fragment_recommendation_0", R.layout.fragment_recommendation);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_season_ranking_0", R.layout.fragment_season_ranking);
      sKeys.put("layout/fragment_seasons_0", R.layout.fragment_seasons);
      sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
      sKeys.put("layout/fragment_timeline_episodes_0", R.layout.fragment_timeline_episodes);
      sKeys.put("layout/fragment_trend_0", R.layout.fragment_trend);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_followers_0", R.layout.fragment_user_followers);
      sKeys.put("layout/recycler_footer_paging_progress_0", R.layout.recycler_footer_paging_progress);
      sKeys.put("layout/recycler_footer_ranking_group_0", R.layout.recycler_footer_ranking_group);
      sKeys.put("layout/recycler_header_ranking_group_0", R.layout.recycler_header_ranking_group);
      sKeys.put("layout/recycler_header_season_ranking_0", R.layout.recycler_header_season_ranking);
      sKeys.put("layout/recycler_header_text_0", R.layout.recycler_header_text);
      sKeys.put("layout/recycler_header_trend_date_0", R.layout.recycler_header_trend_date);
      sKeys.put("layout/recycler_header_trend_header_0", R.layout.recycler_header_trend_header);
      sKeys.put("layout/recycler_header_user_series_0", R.layout.recycler_header_user_series);
      sKeys.put("layout/recycler_header_user_status_message_0", R.layout.recycler_header_user_status_message);
      sKeys.put("layout/recycler_item_bookmark_0", R.layout.recycler_item_bookmark);
      sKeys.put("layout/recycler_item_bookmarked_series_0", R.layout.recycler_item_bookmarked_series);
      sKeys.put("layout/recycler_item_browse_recommendation_0", R.layout.recycler_item_browse_recommendation);
      sKeys.put("layout/recycler_item_browse_series_0", R.layout.recycler_item_browse_series);
      sKeys.put("layout/recycler_item_browse_user_0", R.layout.recycler_item_browse_user);
      sKeys.put("layout/recycler_item_browse_users_0", R.layout.recycler_item_browse_users);
      sKeys.put("layout/recycler_item_mypage_following_author_status_message_0", R.layout.recycler_item_mypage_following_author_status_message);
      sKeys.put("layout/recycler_item_ranking_series_0", R.layout.recycler_item_ranking_series);
      sKeys.put("layout/recycler_item_reading_history_0", R.layout.recycler_item_reading_history);
      sKeys.put("layout/recycler_item_season_0", R.layout.recycler_item_season);
      sKeys.put("layout/recycler_item_season_ranking_no_series_0", R.layout.recycler_item_season_ranking_no_series);
      sKeys.put("layout/recycler_item_season_ranking_series_0", R.layout.recycler_item_season_ranking_series);
      sKeys.put("layout/recycler_item_series_author_name_0", R.layout.recycler_item_series_author_name);
      sKeys.put("layout/recycler_item_series_author_profile_0", R.layout.recycler_item_series_author_profile);
      sKeys.put("layout/recycler_item_series_description_0", R.layout.recycler_item_series_description);
      sKeys.put("layout/recycler_item_series_episode_0", R.layout.recycler_item_series_episode);
      sKeys.put("layout/recycler_item_series_header_0", R.layout.recycler_item_series_header);
      sKeys.put("layout/recycler_item_series_iijan_graph_0", R.layout.recycler_item_series_iijan_graph);
      sKeys.put("layout/recycler_item_series_statuses_0", R.layout.recycler_item_series_statuses);
      sKeys.put("layout/recycler_item_series_title_0", R.layout.recycler_item_series_title);
      sKeys.put("layout/recycler_item_status_message_0", R.layout.recycler_item_status_message);
      sKeys.put("layout/recycler_item_timeline_episode_0", R.layout.recycler_item_timeline_episode);
      sKeys.put("layout/recycler_item_timeline_notification_commented_0", R.layout.recycler_item_timeline_notification_commented);
      sKeys.put("layout/recycler_item_timeline_notification_followed_0", R.layout.recycler_item_timeline_notification_followed);
      sKeys.put("layout/recycler_item_timeline_notification_status_message_0", R.layout.recycler_item_timeline_notification_status_message);
      sKeys.put("layout/recycler_item_trend_banner_0", R.layout.recycler_item_trend_banner);
      sKeys.put("layout/recycler_item_trend_large_0", R.layout.recycler_item_trend_large);
      sKeys.put("layout/recycler_item_user_0", R.layout.recycler_item_user);
      sKeys.put("layout/recycler_item_user_followers_0", R.layout.recycler_item_user_followers);
      sKeys.put("layout/recycler_item_user_profile_0", R.layout.recycler_item_user_profile);
      sKeys.put("layout/recycler_item_user_series_0", R.layout.recycler_item_user_series);
      sKeys.put("layout/recycler_item_viewer_ad_0", R.layout.recycler_item_viewer_ad);
      sKeys.put("layout/recycler_item_viewer_episode_comment_0", R.layout.recycler_item_viewer_episode_comment);
      sKeys.put("layout/recycler_item_viewer_episode_comment_header_0", R.layout.recycler_item_viewer_episode_comment_header);
      sKeys.put("layout/recycler_item_viewer_episode_comment_precaution_0", R.layout.recycler_item_viewer_episode_comment_precaution);
      sKeys.put("layout/recycler_item_viewer_episode_comment_read_more_0", R.layout.recycler_item_viewer_episode_comment_read_more);
      sKeys.put("layout/recycler_item_viewer_page_afterword_0", R.layout.recycler_item_viewer_page_afterword);
      sKeys.put("layout/recycler_item_viewer_page_author_0", R.layout.recycler_item_viewer_page_author);
      sKeys.put("layout/recycler_item_viewer_page_favorite_0", R.layout.recycler_item_viewer_page_favorite);
      sKeys.put("layout/recycler_item_viewer_page_openedat_0", R.layout.recycler_item_viewer_page_openedat);
      sKeys.put("layout/recycler_item_viewer_page_series_link_0", R.layout.recycler_item_viewer_page_series_link);
      sKeys.put("layout/recycler_mypage_bookmarked_series_header_0", R.layout.recycler_mypage_bookmarked_series_header);
      sKeys.put("layout/recycler_mypage_following_author_status_messages_header_0", R.layout.recycler_mypage_following_author_status_messages_header);
      sKeys.put("layout/recycler_mypage_reading_histories_header_0", R.layout.recycler_mypage_reading_histories_header);
    }
  }
}
