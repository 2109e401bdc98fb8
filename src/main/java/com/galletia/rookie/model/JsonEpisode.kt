/*
 * Holds one episode read from JSON, with each snake_case key mapped to a property. None of the
 * nine values is nullable or defaulted, and the empty companion gives extension functions a place
 * to attach.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonEpisode(
    @Json(name = "id") val id: String,
    @Json(name = "series") val series: JsonSeries,
    @Json(name = "page_images") val pageImages: List<JsonPageImage>,
    @Json(name = "number") val number: Int,
    @Json(name = "favorite_count") val favoriteCount: Long,
    @Json(name = "comment_count") val commentCount: Long,
    @Json(name = "afterword") val afterword: String,
    @Json(name = "opened_at") val openedAt: Instant,
    @Json(name = "permalink") val permalink: String,
) {
    companion object
}
