/*
 * Wraps the notifications array of a timeline notifications response; the key is required and may
 * not be null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTimelineNotifications(
    @Json(name = "notifications")
    val notifications: List<JsonNotification>
) {
    companion object
}
