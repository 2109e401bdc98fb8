/*
 * Request body carrying a single device token under the JSON key token.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestNotificationDevices (
    @Json(name = "token") val token: String
) {
    companion object
}
