/*
 * Pairs a RankingType with a RequestRankingGroup, and both JSON keys, "type" and "group", are
 * required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestRankingSeries(
    @Json(name = "type") val type: RankingType,
    @Json(name = "group") val group: RequestRankingGroup,
) {
    companion object
}
