/*
 * Moshi serializes this class through the generated JsonSeriesBadgeJsonAdapter, using the @Json
 * names as the JSON keys.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonSeriesBadge(
    @Json(name = "series_id")
    val seriesId: String,

    @Json(name = "text")
    val text: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "created_at")
    val createdAt: Instant,
) {
    companion object
}
