/*
 * One follower in a followed notification, with link, name and icon.
 */
package notification

import android.net.Uri
import org.threeten.bp.Instant

data class FollowedNotificationItem(
    val uri: Uri,
    val name: String,
    val iconUri: Uri,
    val occurredAt: Instant
)
