/*
 * One named group of described notification settings read from JSON; the name may be null, the
 * list may not.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonNotificationSection (
    @Json(name = "name") val name: String?,
    @Json(name = "notification_settings") val notificationSettings: List<JsonNotificationSettingDescribed>
){
    companion object {}
}
