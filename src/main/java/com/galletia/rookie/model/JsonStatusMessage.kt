package com.galletia.rookie.model

import cd.Timestamp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonStatusMessage(
        @Json(name = "id")
        val id: String,
        @Json(name = "body")
        val body: String,
        @Json(name = "user")
        val user: JsonUser,
        @Json(name = "created_at")
        val createdAt: Timestamp,
        @Json(name = "permalink")
        val permalink: String
) {

    companion object
}
