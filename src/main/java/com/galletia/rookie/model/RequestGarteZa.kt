package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestGarteZa(
    @Json(name = "nickname") val nickname: String,
    @Json(name = "body") val body: String
) {
    /**
     * An empty companion lets extension functions be declared on RequestGarteZa.Companion.
     */
    companion object
}
