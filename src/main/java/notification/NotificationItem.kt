/*
 * Common base of notification kinds, each with created and occurred instants.
 */
package notification

import org.threeten.bp.Instant

sealed class NotificationItem {
    abstract val createdAt: Instant
    abstract val occurredAt: Instant
}
