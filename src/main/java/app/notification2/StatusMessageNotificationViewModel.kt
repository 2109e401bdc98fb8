/*
 * Display data for a status message notification: its link, text, author icon, nickname and
 * formatted date.
 */
package app.notification2

import android.net.Uri

data class StatusMessageNotificationViewModel(
    val uri: Uri,
    val body: String,
    val authorIconUri: Uri,
    val authorNickname: String,
    val dateString: String
) : NotificationViewModel()
