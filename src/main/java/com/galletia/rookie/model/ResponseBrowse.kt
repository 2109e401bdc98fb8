/*
 * Holds the browse response: a list of recommendations and a list of authors, both required when
 * Moshi parses it.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBrowse(
        @Json(name = "recommendations") val recommendations: List<JsonBrowseRecommendation>,
        @Json(name = "authors") val authors: List<JsonBrowseAuthor>
) {
        companion object
}
