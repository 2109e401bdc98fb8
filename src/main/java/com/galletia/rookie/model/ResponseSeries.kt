/*
 * Holds one decoded series response: the series itself plus award, badge, episode-favorite and
 * episode lists, each mapped from a snake_case JSON key, and none nullable or defaulted.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSeries(
    @Json(name = "series")
    val series: JsonSeries,
    @Json(name = "series_awards")
    val seriesAwards: List<JsonSeriesAward>,
    @Json(name = "series_badges")
    val seriesBadges: List<JsonSeriesBadge>,
    @Json(name = "episode_favorites")
    val episodeFavorites: List<JsonEpisodeFavorite>,
    @Json(name = "episodes")
    val episodes: List<JsonListedEpisode>
) {
    companion object
}
