/*
 * Search result combining a paged series listing with a list of authors; both fields are required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSearch(
  @Json(name = "series_with_pager")
  val seriesWithPager: ResponseSeriesWithPager,
  @Json(name = "authors")
  val authors: List<JsonAuthor>,
) {
  companion object
}
