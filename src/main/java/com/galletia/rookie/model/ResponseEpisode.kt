/*
 * Holds one required episode plus optional ids and numbers for the next and previous episodes. The
 * four neighbor fields are nullable, so the JSON may omit them or set them to null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseEpisode(
    @Json(name = "episode") val episode: JsonEpisode,
    @Json(name = "next_episode_id") val nextEpisodeId: String?,
    @Json(name = "next_episode_number") val nextEpisodeNumber: Int?,
    @Json(name = "previous_episode_id") val previousEpisodeId: String?,
    @Json(name = "previous_episode_number") val previousEpisodeNumber: Int?) {
  companion object
}
