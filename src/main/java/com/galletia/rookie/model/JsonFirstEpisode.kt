/*
 * Describes a first episode's JSON: its id, one nested page image, favorite count, status string
 * and opening Instant, each non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonFirstEpisode(
    @Json(name = "episode_id") val episodeId: String,
    @Json(name = "page_image") val pageImage: JsonPageImage,
    @Json(name = "favorite_count") val favoriteCount: Long,
    @Json(name = "status") val status: String,
    @Json(name = "opened_at") val openedAt: Instant
) {
    companion object
}
