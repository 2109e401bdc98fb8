/*
 * Request body carrying a single ranking type under the JSON key type.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRanking (
    @Json(name = "type") val type: RankingType
) {
    companion object
}
