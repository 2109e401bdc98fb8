/*
 * Paging request body with integer limit and offset values under the limit and offset JSON keys.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPager (
    @Json(name = "limit")  val limit: Int,
    @Json(name = "offset") val offset: Int
) {
    companion object
}
