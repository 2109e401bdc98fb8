/*
 * Pairs a list of JsonEpisode from "episodes" with the boolean from "has_next"; neither field is
 * nullable.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseEpisodesWithPager(
    @Json(name = "episodes") val episodes: List<JsonEpisode>,
    @Json(name = "has_next") val hasNext: Boolean) {
  companion object
}
