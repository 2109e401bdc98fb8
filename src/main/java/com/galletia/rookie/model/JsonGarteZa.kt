/*
 * Holds one entry tied to an episode by episodeId and read from JSON with a creation Instant;
 * JsonGarteZaJsonAdapter reads and writes it field by field.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonGarteZa(
    @Json(name = "id") val id: String,
    @Json(name = "episode_id") val episodeId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "display_id") val displayId: String,
    @Json(name = "body") val body: String,
    @Json(name = "created_at") val createdAt: Instant,
) {
    companion object
}
