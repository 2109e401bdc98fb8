/*
 * Describes an image by a URL template, width, height and style string, each required when read
 * from JSON.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonPageImage (
    @Json(name = "url_template") val urlTemplate: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "style") val style: String
){
    companion object {}
}
