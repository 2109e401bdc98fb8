/*
 * Holds one author entry of a browse response, with a follower count increment and that author's
 * series awards and badges.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses JsonBrowseAuthorJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class JsonBrowseAuthor(
    @Json(name = "author") val author: JsonAuthor,
    @Json(name = "follower_count_increment") val followerCountIncrement: Long,
    @Json(name = "series_awards") val seriesAwards: List<JsonSeriesAward>,
    @Json(name = "series_badges") val seriesBadges: List<JsonSeriesBadge>,
) {
    companion object
}
