/*
 * Search request with query text "q" and paging by limit and offset, where every field is
 * required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSearch(
    @Json(name = "q")
    val q: String,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "offset")
    val offset: Int
) {
    companion object
}
