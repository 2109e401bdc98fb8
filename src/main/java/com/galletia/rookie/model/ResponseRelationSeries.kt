/*
 * Pairs one series with one author from a response; both are required and non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRelationSeries(
  @Json(name = "series")
  val series: JsonRelationSeries,
  @Json(name = "author")
  val author: JsonRelationAuthor,
) {
  companion object
}
