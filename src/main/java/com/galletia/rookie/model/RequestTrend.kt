/*
 * Trend request that combines limit/offset paging with a series filter and a magazine category,
 * which travels under the JSON name "magazine_category".
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrend(
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "offset")
    val offset: Int,
    @Json(name = "filter")
    val filter: RequestSeriesFilter,
    @Json(name = "magazine_category")
    val magazineCategory: RequestMagazineCategory
) {
    companion object
}
