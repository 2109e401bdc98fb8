/*
 * Holds one hall-of-fame season entry; type, text and description are required, while both image
 * URLs may be null or absent.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonHallOfFameSeason(
    @Json(name = "type")
    val type: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "series_cover_image_url")
    val seriesCoverImageUrl: String?,
    @Json(name = "series_special_thumbnail_url")
    val seriesSpecialThumbnailUrl: String?
) {
    companion object
}
