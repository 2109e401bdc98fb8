/*
 * Holds one required string field, serialized under the JSON key "type".
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRankingHallOfFameSeries(
    @Json(name = "type") val type: String,
) {
    companion object
}
