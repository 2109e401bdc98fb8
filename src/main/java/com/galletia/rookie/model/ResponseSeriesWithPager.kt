/*
 * Pairs a decoded list of series with the has_next boolean from the same JSON object; both keys
 * are required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSeriesWithPager(
    @Json(name = "series")
    val series: List<JsonSeries>,
    @Json(name = "has_next")
    val hasNext: Boolean
) {
    companion object
}
