/*
 * Builds screen intents in two steps: with takes a Context and wraps it in a WithContextSetState,
 * and each method on that object constructs a fresh intent builder for one activity or fragment
 * around the same context. The caller then fills that builder and, as with the
 * PostStatusMessageActivity builder, calls build to get the Intent. The second half of the holder
 * maps the callers' other method names onto the first half by plain delegation, so an alias and
 * its target return builders of the same type and behave identically.
 */
package com.galletia.rookie

import android.content.Context
import com.galletia.rookie.feature.author.`UserActivity$$IntentBuilder`
import com.galletia.rookie.feature.author.`UserFollowersActivity$$IntentBuilder`
import com.galletia.rookie.feature.author.`UserFollowersFragment$$IntentBuilder`
import com.galletia.rookie.feature.author.`UserFragment$$IntentBuilder`
import com.galletia.rookie.feature.browse.`RecommendationActivity$$IntentBuilder`
import com.galletia.rookie.feature.browse.`RecommendationFragment$$IntentBuilder`
import com.galletia.rookie.feature.comments.`CommentsActivity$$IntentBuilder`
import com.galletia.rookie.feature.comments.`CommentsFragment$$IntentBuilder`
import com.galletia.rookie.feature.comments.`PostCommentActivity$$IntentBuilder`
import com.galletia.rookie.feature.comments.`PostCommentFragment$$IntentBuilder`
import com.galletia.rookie.feature.episodeViewer.`EpisodeViewerFragment$$IntentBuilder`
import com.galletia.rookie.feature.mypage.`ReadingHistroiesActivity$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`RankingActivity$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`RankingFragment$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`SeasonRankingActivity$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`SeasonRankingFragment$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`SeasonsActivity$$IntentBuilder`
import com.galletia.rookie.feature.ranking.`SeasonsFragment$$IntentBuilder`
import com.galletia.rookie.feature.report.`ReportItemDialogFragment$$IntentBuilder`
import com.galletia.rookie.feature.search.`SearchActivity$$IntentBuilder`
import com.galletia.rookie.feature.search.`SearchFragment$$IntentBuilder`
import com.galletia.rookie.feature.seriesPage.`SeriesFragment$$IntentBuilder`
import com.galletia.rookie.feature.setting.`PostStatusMessageActivity$$IntentBuilder`
import com.galletia.rookie.feature.trend.`TrendFragment$$IntentBuilder`
import com.galletia.rookie.feature.user.`UserIdResolverActivity$$IntentBuilder`
import com.galletia.rookie.presentation.`AlertDialogFragment$$IntentBuilder`

/**
 * The entry to the intent builders, one goto per builder. Every call returns a new builder. Some
 * screens are also reached under a second name, which returns the same builder.
 */
object Henson {

    /**
     * The context is required: each builder makes an Intent from it.
     */
    @JvmStatic
    fun with(context: Context?): WithContextSetState =
        WithContextSetState(requireNotNull(context) { "Henson needs a context" })

    /**
     * Holds only the context checked in with; it keeps no builder between calls, so two goto calls
     * on one instance give two independent builders that can be filled differently.
     */
    class WithContextSetState(private val context: Context) {
        // Each method returns the builder class named after its target, so the return type differs
        // per method and the setters available afterwards depend on which goto was called.
        fun gotoAlertDialogFragment() = `AlertDialogFragment$$IntentBuilder`(context)
        fun gotoCommentsActivity() = `CommentsActivity$$IntentBuilder`(context)
        fun gotoCommentsFragment() = `CommentsFragment$$IntentBuilder`(context)
        fun gotoEpisodeViewerFragment() = `EpisodeViewerFragment$$IntentBuilder`(context)
        fun gotoPostCommentActivity() = `PostCommentActivity$$IntentBuilder`(context)
        fun gotoPostCommentFragment() = `PostCommentFragment$$IntentBuilder`(context)
        // Its builder takes no extras: gotoPostStatusMessageActivity().build() returns an Intent
        // for PostStatusMessageActivity carrying only what the builder's newly created Bundler
        // holds.
        fun gotoPostStatusMessageActivity() = `PostStatusMessageActivity$$IntentBuilder`(context)
        fun gotoRankingActivity() = `RankingActivity$$IntentBuilder`(context)
        fun gotoRankingFragment() = `RankingFragment$$IntentBuilder`(context)
        fun gotoReadingHistroiesActivity() = `ReadingHistroiesActivity$$IntentBuilder`(context)
        fun gotoRecommendationActivity() = `RecommendationActivity$$IntentBuilder`(context)
        fun gotoRecommendationFragment() = `RecommendationFragment$$IntentBuilder`(context)
        fun gotoReportItemDialogFragment() = `ReportItemDialogFragment$$IntentBuilder`(context)
        fun gotoSearchActivity() = `SearchActivity$$IntentBuilder`(context)
        fun gotoSearchFragment() = `SearchFragment$$IntentBuilder`(context)
        fun gotoSeasonRankingActivity() = `SeasonRankingActivity$$IntentBuilder`(context)
        fun gotoSeasonRankingFragment() = `SeasonRankingFragment$$IntentBuilder`(context)
        fun gotoSeasonsActivity() = `SeasonsActivity$$IntentBuilder`(context)
        fun gotoSeasonsFragment() = `SeasonsFragment$$IntentBuilder`(context)
        fun gotoSeriesFragment() = `SeriesFragment$$IntentBuilder`(context)
        fun gotoTrendFragment() = `TrendFragment$$IntentBuilder`(context)
        fun gotoUserActivity() = `UserActivity$$IntentBuilder`(context)
        fun gotoUserFollowersActivity() = `UserFollowersActivity$$IntentBuilder`(context)
        fun gotoUserFollowersFragment() = `UserFollowersFragment$$IntentBuilder`(context)
        fun gotoUserFragment() = `UserFragment$$IntentBuilder`(context)
        fun gotoUserIdResolverActivity() = `UserIdResolverActivity$$IntentBuilder`(context)

        // The names the callers use for the same builders.
        fun gotoAuthor() = gotoUserActivity()
        // This and e both return the CommentsActivity builder, so an episode detail intent is a
        // comments intent.
        fun gotoEpisodeDetail() = gotoCommentsActivity()
        // Returns the ReadingHistroiesActivity builder, so whatever extras that builder takes
        // apply to home intents as well.
        fun gotoHome() = gotoReadingHistroiesActivity()
        // Returns the UserFollowersActivity builder, the same one gotoUserFollowersActivity gives.
        fun gotoOwnUser() = gotoUserFollowersActivity()
        fun gotoRanking() = gotoRankingActivity()
        fun gotoReportItem() = gotoReportItemDialogFragment()
        fun gotoSeasonRanking() = gotoSeasonRankingActivity()
        // Names without the goto prefix delegate the same way; postCommentFragment,
        // recommendation, userFragment and userFollowersFragment give fragment builders, while
        // search gives the SearchActivity builder.
        fun postCommentFragment() = gotoPostCommentFragment()
        fun recommendation() = gotoRecommendationFragment()
        fun search() = gotoSearchActivity()
        // UserActivity is reachable under four names here: gotoUserActivity, gotoAuthor,
        // userActivity and u.
        fun userActivity() = gotoUserActivity()
        fun userFollowersFragment() = gotoUserFollowersFragment()
        fun userFragment() = gotoUserFragment()
        // The one-letter names delegate like the rest: e gives CommentsActivity, h
        // RankingFragment, p SeasonRankingFragment, s SeriesFragment and u UserActivity.
        fun e() = gotoCommentsActivity()
        fun h() = gotoRankingFragment()
        fun p() = gotoSeasonRankingFragment()
        fun s() = gotoSeriesFragment()
        fun u() = gotoUserActivity()
    }
}
