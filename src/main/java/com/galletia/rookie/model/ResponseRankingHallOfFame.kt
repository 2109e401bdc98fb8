/*
 * Wraps the list decoded from the seasons key; a missing or null value fails decoding in the
 * adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRankingHallOfFame(
    @Json(name = "seasons")
    val seasons: List<JsonHallOfFameSeason>
) {
    companion object
}
