package notification

import android.net.Uri
import time.Timestamp

/**
 * Notification about comments, carrying each comment entry to show beneath it.
 */
data class CommentedNotification(
    val uri: Uri,
    val title: String,
    val body: String,
    val iconUri: Uri,
    val comments: List<CommentNotificationItem>,
    override val createdAt: Timestamp,
    override val occurredAt: Timestamp
) : NotificationItem()
