/*
 * Holds a page of followed authors with status messages, a flag for whether more pages follow, and
 * a total count of followed authors.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFollowingAuthorsWithPager(
    @Json(name = "following_authors_with_status_message")
    val followingAuthorsWithStatusMessage: List<JsonAuthorWithStatusMessage>,
    @Json(name = "has_next")
    val hasNext: Boolean,
    @Json(name = "following_author_count")
    val followingAuthorCount: Long
) {
    companion object
}
