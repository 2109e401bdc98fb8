package notification

import time.Timestamp

/**
 * A closed set of kinds, so a when over them needs no else branch.
 */
sealed class NotificationItem {
    abstract val createdAt: Timestamp
    abstract val occurredAt: Timestamp
}
