/*
 * Wraps one ranking list stored under the JSON key series.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRankingSeries(
    @Json(name = "series")
    val series: List<JsonSeriesWithRankStatus>
) {
    companion object
}
