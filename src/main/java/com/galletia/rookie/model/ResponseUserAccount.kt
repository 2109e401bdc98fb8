/*
 * Holds the email address and author parsed from a JSON account response; both are required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUserAccount(
    @Json(name = "email_address") val emailAddress: String,
    @Json(name = "author") val author: JsonAuthor
) {
    companion object
}
