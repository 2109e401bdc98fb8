/*
 * A notification setting's key and its enabled flag as read from JSON, both required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonNotificationSetting (
    @Json(name = "key") val key: String,
    @Json(name = "enabled") val enabled: Boolean
){
    companion object {}
}
