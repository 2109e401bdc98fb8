/*
 * Pairs one series, one episode and one author from a response; all three map to same-named JSON
 * keys and none may be null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRelationEpisode(
  @Json(name = "series")
  val series: JsonRelationSeries,
  @Json(name = "episode")
  val episode: JsonRelationEpisode,
  @Json(name = "author")
  val author: JsonRelationAuthor,
) {
  companion object
}
