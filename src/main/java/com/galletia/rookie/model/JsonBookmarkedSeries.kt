/*
 * Pairs a required series with optional rank text from the "series" and "rank_text" keys.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonBookmarkedSeries (
    @Json(name="series") val series : JsonSeries,
    @Json(name = "rank_text") val rankText: String?
) {
    companion object
}
