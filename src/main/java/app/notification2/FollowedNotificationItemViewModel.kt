/*
 * Holds one follower's icon address and name for a followed notification.
 */
package app.notification2

import android.net.Uri

data class FollowedNotificationItemViewModel(val iconUri: Uri, val name: String)
