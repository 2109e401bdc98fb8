/*
 * Status message request holding a text body and a silent flag, both required in JSON.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestStatusMessage(
    @Json(name = "body")
    val body: String,
    @Json(name = "silent")
    val silent: Boolean
) {
    companion object
}
