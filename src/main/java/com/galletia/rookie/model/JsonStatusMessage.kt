/*
 * Holds one status message read from JSON. Each property maps to the snake_case key in its
 * annotation, and all five must be present and non-null.
 */
package com.galletia.rookie.model


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonStatusMessage(
        @Json(name = "id")
        val id: String,
        @Json(name = "body")
        val body: String,
        @Json(name = "user")
        val user: JsonUser,
        @Json(name = "created_at")
        val createdAt: Instant,
        @Json(name = "permalink")
        val permalink: String
) {

    companion object
}
