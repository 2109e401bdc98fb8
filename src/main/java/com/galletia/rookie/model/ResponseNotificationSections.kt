/*
 * Holds the list read from the notification_sections key; the empty companion object gives
 * extension functions a receiver.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseNotificationSections(
    @Json(name = "notification_sections")
    val notificationSections: List<JsonNotificationSection>
) {
    companion object
}
