/*
 * A notification setting with its key, text and enabled flag; all three are required in JSON.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonNotificationSettingDescribed (
    @Json(name = "key") val key: String,
    @Json(name = "text") val text: String,
    @Json(name = "enabled") val enabled: Boolean
){
    companion object {}
}
