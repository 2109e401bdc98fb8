/*
 * Fetches timeline notifications from the API and turns them into typed notification items.
 * getNotifications maps the response through toNotifications, which drops unknown or non-displayed
 * types and builds one data class per kept entry. It then stores the first item's creation time in
 * user preferences. A missing required field fails the conversion, so the Single errors and
 * nothing is stored.
 */
package notification

import android.net.Uri
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.NotificationType
import com.galletia.rookie.model.ResponseTimelineNotifications
import io.reactivex.Single

class TimelineNotificationRepository(
    private val apiClient: ApiClient,
    private val appUserPreferences: AppUserPreferences
) : NotificationRepository {

    /**
     * Keeps the response order: each entry maps to an item or null, and filterNotNull removes the
     * nulls, so ten entries with two unknown types give eight items.
     */
    private fun toNotifications(response: ResponseTimelineNotifications): List<NotificationItem> =
        response.notifications.map { notification ->
            val type = NotificationType.fromRawValueOrNull(notification.type)
            // Unknown and non-displayed types are skipped
            if (type != null && NotificationType.getDisplayedTypes().contains(type)) {
                // Required fields are forced with !!, so one missing url, body or similar value
                // throws and fails the whole list.
                when (type) {
                    NotificationType.UpdatedStatusMessage -> StatusMessageNotification(
                        uri = Uri.parse(notification.url!!),
                        body = notification.body!!,
                        authorIconUri = Uri.parse(notification.iconUrl!!),
                        authorNickname = notification.via!!,
                        createdAt = notification.createdAt,
                        occurredAt = notification.occurredAt
                    )
                    // A comment whose via is null or blank gets a null name, but every comment
                    // still needs a body.
                    NotificationType.Commented -> CommentedNotification(
                        uri = Uri.parse(notification.url!!),
                        title = notification.title!!,
                        body = notification.body!!,
                        iconUri = Uri.parse(notification.iconUrl!!),
                        comments = notification.items.map { item ->
                            CommentNotificationItem(
                                name = item.via.takeUnless { it.isNullOrBlank() },
                                body = item.body!!,
                                occurredAt = item.occurredAt
                            )
                        },
                        createdAt = notification.createdAt,
                        occurredAt = notification.occurredAt
                    )
                    // followedCount comes from itemCount, not the size of followers, and a missing
                    // follower name becomes an empty string.
                    NotificationType.Followed -> FollowedNotification(
                        uri = Uri.parse(notification.url!!),
                        body = notification.body!!,
                        followedCount = notification.itemCount,
                        followers = notification.items.map { item ->
                            FollowedNotificationItem(
                                uri = Uri.parse(item.url!!),
                                name = item.via.orEmpty(),
                                iconUri = Uri.parse(item.iconUrl!!),
                                occurredAt = item.occurredAt
                            )
                        },
                        createdAt = notification.createdAt,
                        occurredAt = notification.occurredAt
                    )
                    // getDisplayedTypes excludes these types and the check above enforces it, so
                    // filtered input never reaches this throw.
                    NotificationType.Bookmarked,
                    NotificationType.Favorited,
                    NotificationType.PublishedNewSeries,
                    NotificationType.UpdatedBookmarkedSeries -> throw RuntimeException()
                }
            } else {
                null
            }
        }.filterNotNull()

    /**
     * Stores the first item's createdAt in epoch milliseconds, so one second after the epoch
     * stores 1000; an empty list changes nothing.
     */
    private fun updateLastNotificationCreatedTime(items: List<NotificationItem>) {
        items.firstOrNull()?.let { item ->
            appUserPreferences.lastNotificationCreatedTime = item.createdAt.toEpochMilli()
        }
    }

    /**
     * doOnSuccess runs only after conversion succeeds, so a failed request leaves the stored time
     * untouched.
     */
    override fun getNotifications(): Single<List<NotificationItem>> =
        apiClient.getTimelineNotification()
            .map(this::toNotifications)
            .doOnSuccess(this::updateLastNotificationCreatedTime)
}
