/*
 * Holds an author profile response: the author, followers and their count, series awards, badges
 * and listed series, plus an optional status message, each bound to a snake_case JSON key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResponseAuthor(
    @Json(name = "author") val author: JsonAuthor,
    @Json(name = "followers") val followers: List<JsonUser>,
    @Json(name = "follower_count") val followerCount: Long,
    @Json(name = "series_awards") val seriesAwards: List<JsonSeriesAward>,
    @Json(name = "series_badges") val seriesBadges: List<JsonSeriesBadge>,
    @Json(name = "series") val series: List<JsonListedSeries>,
    @Json(name = "status_message") val statusMessage: JsonStatusMessage?
) {
    public companion object
}
