/*
 * JSON wrapper holding the list of splash messages under "messages".
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashMessages(
    @Json(name = "messages") val messages: List<SplashMessage>
)
