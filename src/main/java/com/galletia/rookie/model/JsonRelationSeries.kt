/*
 * Holds a series id and its is_bookmarked flag for Moshi JSON binding.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonRelationSeries(
    @Json(name = "id") val id: String,
    @Json(name = "is_bookmarked") val isBookmarked: Boolean
) {
    companion object
}
