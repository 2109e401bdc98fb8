/*
 * Defines the screen-name values handed to AnalyticsLogger. Singleton objects cover screens fixed
 * at compile time, and Named instances wrap any other string. Nested objects such as Browse.Search
 * are separate subclasses whose value spells out the full path literally rather than building it
 * from the enclosing object's value. Comment and Screens are plain holder objects, not ScreenName
 * themselves. The top-level vals and ScreenNames each hold one Named instance created once.
 */
package analytics

/**
 * The name a screen is logged under.
 */
sealed class ScreenName(val value: String) {

    object SlidingTutorial : ScreenName("SlidingTutorial")
    object Series : ScreenName("Series")
    object RookieAward : ScreenName("RookieAward")
    object SeasonRanking : ScreenName("SeasonRanking")
    object EpisodeViewer : ScreenName("EpisodeViewer")
    object UserDetail : ScreenName("UserDetail")
    object AppUserDetail : ScreenName("AppUserDetail")

    object Browse : ScreenName("Browse") {
        object Search : ScreenName("Browse/Search")
        object Recommendation : ScreenName("Browse/Recommendation")
    }

    object MyPage : ScreenName("MyPage") {
        object FollowingUsers : ScreenName("MyPage/FollowingUsers")
        object ReadingHistories : ScreenName("MyPage/ReadingHistories")
    }

    object Comment {
        object EpisodeComments : ScreenName("Comment/EpisodeComments")
        object PostComment : ScreenName("Comment/PostComment")
    }

    object Screens {
        /**
         * Unlike the Browse and MyPage children, this value has no holder prefix, so it logs as
         * Seasons.
         */
        object SEASONS : ScreenName("Seasons")
    }

    /**
     * Named is a plain class, so equality is identity. Two Named instances with the same string
     * are not equal, and only their value compares the strings.
     */
    class Named(value: String) : ScreenName(value)
}

object ScreenNames {
    val TIMELINE: ScreenName = ScreenName.Named("Timeline")
    val followers: ScreenName = ScreenName.Named("UserFollowers")
}

/**
 * A when over ScreenName reaches these only through its Named branch, since they have no object
 * type of their own.
 */
val AnalyticsBoysGroup: ScreenName = ScreenName.Named("Ranking/Boys")
val AnalyticsYouthsGroup: ScreenName = ScreenName.Named("Ranking/Youths")
val AnalyticsGirlsGroup: ScreenName = ScreenName.Named("Ranking/Girls")
val AnalyticsCommentGroup: ScreenName = ScreenName.Named("Ranking/Comment")
val AnalyticsNewOneshotGroup: ScreenName = ScreenName.Named("Ranking/NewOneshot")
val AnalyticsDailyRanking: ScreenName = ScreenName.Named("Ranking/Daily")
val AnalyticsWeeklyRanking: ScreenName = ScreenName.Named("Ranking/Weekly")
val AnalyticsMonthlyRanking: ScreenName = ScreenName.Named("Ranking/Monthly")

val TrendAllScreen: ScreenName = ScreenName.Named("Trend/All")
val TrendBoysScreen: ScreenName = ScreenName.Named("Trend/Boys")
val TrendYouthsScreen: ScreenName = ScreenName.Named("Trend/Youths")
val TrendGirlsScreen: ScreenName = ScreenName.Named("Trend/Girls")

val LoggedInScreen: ScreenName = ScreenName.Named("Setting/LoggedIn")
val GuestScreen: ScreenName = ScreenName.Named("Setting/Guest")
val NotificationSettingScreenName: ScreenName = ScreenName.Named("NotificationSetting")
val TimelineNotificationsScreen: ScreenName = ScreenName.Named("Timeline/Notifications")
