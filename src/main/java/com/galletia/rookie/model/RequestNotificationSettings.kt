/*
 * Request body holding the full list of notification settings under the notification_settings JSON
 * key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestNotificationSettings (
    @Json(name = "notification_settings") val notificationSettings: List<JsonNotificationSetting>
) {
    companion object
}
