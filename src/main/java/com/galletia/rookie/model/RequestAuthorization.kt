/*
 * Moshi request body holding one authorization string; the empty companion lets extensions be
 * declared on RequestAuthorization.Companion.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAuthorization(
    @Json(name = "authorization") val authorization: String
) {
    companion object
}
