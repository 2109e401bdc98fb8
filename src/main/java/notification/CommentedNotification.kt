/*
 * A notification about comments, holding its link, title, text, icon and the individual comments.
 */
package notification

import android.net.Uri
import org.threeten.bp.Instant

data class CommentedNotification(
    val uri: Uri,
    val title: String,
    val body: String,
    val iconUri: Uri,
    val comments: List<CommentNotificationItem>,
    override val createdAt: Instant,
    override val occurredAt: Instant
) : NotificationItem()
