/*
 * Pairs a required author with an optional status message, read from the "author" and
 * "status_message" keys.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonAuthorWithStatusMessage(
    @Json(name = "author") val author: JsonAuthor,
    @Json(name = "status_message") val statusMessage : JsonStatusMessage?
) {
    companion object
}
