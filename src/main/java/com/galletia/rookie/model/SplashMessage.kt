/*
 * JSON model of a single splash message, both fields required and non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashMessage(
    @Json(name = "name") val name: String,
    @Json(name = "message") val message: String
)
