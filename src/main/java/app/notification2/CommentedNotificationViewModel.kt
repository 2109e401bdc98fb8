/*
 * Display data for a notification that carries a title, an icon and its comments.
 */
package app.notification2

import android.net.Uri

data class CommentedNotificationViewModel(
    val uri: Uri,
    val title: String,
    val body: String,
    val iconUri: Uri,
    val comments: List<CommentNotificationItem>
) : NotificationViewModel()
