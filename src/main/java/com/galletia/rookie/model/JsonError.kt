/*
 * Holds the required message string of a JSON error body.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonError(
    @Json(name = "message") val message: String
) {
    companion object
}
