/*
 * Pairs a required series with a rank status string read from "rank_status".
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonSeriesWithRankStatus(
    @Json(name = "series") val series: JsonSeries,
    @Json(name = "rank_status") val rankStatus: String,
) {
    companion object
}
