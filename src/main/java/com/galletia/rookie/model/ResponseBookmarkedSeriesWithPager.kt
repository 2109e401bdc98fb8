/*
 * Holds one page of bookmarked series, a flag saying whether more pages follow, and the total
 * bookmark count.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBookmarkedSeriesWithPager(
    @Json(name = "bookmarked_series") val bookmarkedSeries: List<JsonBookmarkedSeries>,
    @Json(name = "has_next") val hasNext: Boolean,
    @Json(name = "bookmarked_series_count") val bookmarkedSeriesCount: Long
) {
    companion object
}
