/*
 * Holds one browse recommendation: an id, a title, a short description and the series it
 * recommends, all required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonBrowseRecommendation(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "short_description") val shortDescription: String,
    @Json(name = "series") val series: List<JsonSeries>,
) {
    companion object
}
