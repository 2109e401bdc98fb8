/*
 * Holds one series entry of a listing as read from JSON, with every field required and non-null,
 * and with the JSON key names mapped by @Json.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/**
 * With generateAdapter set, Moshi looks up JsonListedSeriesJsonAdapter to read and write this
 * class, so the two must be kept in step.
 */
@JsonClass(generateAdapter = true)
data class JsonListedSeries(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "latest_episode_id")
    val latestEpisodeId: String,
    @Json(name = "latest_episode_number")
    val latestEpisodeNumber: Int,
    @Json(name = "latest_episode_opened_at")
    val latestEpisodeOpenedAt: Instant,
    @Json(name = "cover_image_url")
    val coverImageUrl: String,
    @Json(name = "series_awards")
    val seriesAwards: List<JsonSeriesAward>,
    @Json(name = "series_badges")
    val seriesBadges: List<JsonSeriesBadge>
) {
    companion object
}
