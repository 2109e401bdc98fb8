/*
 * Holds one listed episode: id, number, page image and opening time, read from snake_case keys,
 * all required and non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonListedEpisode(
    @Json(name = "id")
    val id: String,
    @Json(name = "number")
    val number: Int,
    @Json(name = "page_image")
    val pageImage: JsonPageImage,
    @Json(name = "opened_at")
    val openedAt: Instant
) {
    companion object
}
