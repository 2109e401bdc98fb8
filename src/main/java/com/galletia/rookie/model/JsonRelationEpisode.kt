/*
 * Holds an episode id, its is_favorited flag and a comment_display_id that may be null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonRelationEpisode(
    @Json(name = "id") val id: String,
    @Json(name = "is_favorited") val isFavorited: Boolean,
    @Json(name = "comment_display_id") val commentDisplayId: String?
) {
    companion object
}
