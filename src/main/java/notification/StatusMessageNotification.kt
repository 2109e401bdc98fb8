/*
 * A status-message notification with link, text, and the author's icon and nickname.
 */
package notification

import android.net.Uri
import org.threeten.bp.Instant

data class StatusMessageNotification(
    val uri: Uri,
    val body: String,
    val authorIconUri: Uri,
    val authorNickname: String,
    override val createdAt: Instant,
    override val occurredAt: Instant
) : NotificationItem()
