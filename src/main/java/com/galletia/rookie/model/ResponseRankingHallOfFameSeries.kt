/*
 * Wraps the list decoded from the series key, which the adapter treats as required and non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRankingHallOfFameSeries(
    @Json(name = "series")
    val series: List<JsonSeriesWithRank>
) {
    companion object
}
