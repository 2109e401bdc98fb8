/*
 * Describes a message's author. Only nickname may be null or absent; the other three keys are
 * required when reading.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonUser(
        @Json(name = "author_id")
        val authorId: String,
        @Json(name = "nickname")
        val nickname: String?,
        @Json(name = "is_author")
        val isAuthor: Boolean,
        @Json(name = "icon_url")
        val iconUrl: String
) {

    companion object
}
