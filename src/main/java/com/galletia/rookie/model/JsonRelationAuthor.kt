/*
 * Holds an author id and its is_followed flag for Moshi JSON binding.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonRelationAuthor(
    @Json(name = "id") val id: String,
    @Json(name = "is_followed") val isFollowed: Boolean
) {
    companion object
}
