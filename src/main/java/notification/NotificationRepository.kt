package notification

import reactive.PendingSingle

/**
 * Source of notifications already converted into items ready to display.
 */
interface NotificationRepository {
    fun getNotifications(): PendingSingle<List<NotificationItem>>
}
