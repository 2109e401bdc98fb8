/*
 * Pairs an author with a list of related series, both required under the JSON keys author and
 * series.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRelationAuthor(
    @Json(name = "series")
    val series: List<JsonRelationSeries>,
    @Json(name = "author")
    val author: JsonRelationAuthor
) {
    companion object
}
