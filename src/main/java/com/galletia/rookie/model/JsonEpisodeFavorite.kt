/*
 * Holds a favorite tally read from JSON for one episode number: a count, a total and a pickup
 * flag, none of them nullable.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonEpisodeFavorite(
    @Json(name = "episode_number") val episodeNumber: Int,
    @Json(name = "count") val count: Long,
    @Json(name = "total") val total: Long,
    @Json(name = "pickup") val pickup: Boolean,
) {
    companion object
}
