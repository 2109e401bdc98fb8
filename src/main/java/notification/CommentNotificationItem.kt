/*
 * One comment within a commented notification; name may be null.
 */
package notification

import org.threeten.bp.Instant

data class CommentNotificationItem(
    val name: String?,
    val body: String,
    val occurredAt: Instant
)
