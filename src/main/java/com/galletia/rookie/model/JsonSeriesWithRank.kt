/*
 * Pairs an optional series with its integer rank, read from the "series" and "rank" names.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonSeriesWithRank(
    @Json(name = "series") val series: JsonSeries?,
    @Json(name = "rank") val rank: Int,
) {
    companion object
}
