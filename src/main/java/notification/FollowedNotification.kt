/*
 * A notification about new followers; followedCount is stored separately from the followers list.
 */
package notification

import android.net.Uri
import org.threeten.bp.Instant

data class FollowedNotification(
    val uri: Uri,
    val body: String,
    val followedCount: Int,
    val followers: List<FollowedNotificationItem>,
    override val createdAt: Instant,
    override val occurredAt: Instant
) : NotificationItem()
