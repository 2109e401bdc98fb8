package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * All seven properties are non-null, so each key must appear with a value. aggregated_at relies on
 * the Instant adapter that Moshi supplies.
 */
@JsonClass(generateAdapter = true)
data class ResponseRanking(
    @Json(name = "type")
    val type: String,
    @Json(name = "series_boys")
    val seriesBoys: List<JsonSeriesWithRankStatus>,
    @Json(name = "series_youths")
    val seriesYouths: List<JsonSeriesWithRankStatus>,
    @Json(name = "series_girls")
    val seriesGirls: List<JsonSeriesWithRankStatus>,
    @Json(name = "series_comment")
    val seriesComment: List<JsonSeriesWithRankStatus>,
    @Json(name = "series_new_oneshot")
    val seriesNewOneshot: List<JsonSeriesWithRankStatus>,
    @Json(name = "aggregated_at")
    val aggregatedAt: Instant
) {
    companion object
}
