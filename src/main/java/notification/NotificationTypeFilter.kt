/*
 * Lists the notification types that become items; the repository drops all others.
 */
package notification

import com.galletia.rookie.model.NotificationType

internal fun NotificationType.Companion.getDisplayedTypes(): List<NotificationType> = listOf(
    NotificationType.Commented,
    NotificationType.UpdatedStatusMessage,
    NotificationType.Followed
)
