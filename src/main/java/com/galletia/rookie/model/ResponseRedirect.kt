/*
 * Wraps the single url string carried under the JSON key url.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRedirect(
    @Json(name = "url")
    val url: String
) {
    companion object
}
