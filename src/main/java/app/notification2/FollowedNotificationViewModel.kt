/*
 * Display data for a follow notification: its text, the follow count and the follower entries.
 */
package app.notification2

import android.net.Uri

data class FollowedNotificationViewModel(
    val uri: Uri,
    val body: String,
    val followedCount: Int,
    val followers: List<FollowedNotificationItemViewModel>
) : NotificationViewModel()
