/*
 * Holds a required integer "type" and a required string "url", both read from JSON.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestReport(
    @Json(name = "type") val type: Int,
    @Json(name = "url") val url: String,
) {
    companion object
}
