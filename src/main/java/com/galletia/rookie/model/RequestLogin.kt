/*
 * Login request body pairing an email address and password under the email_address and password
 * JSON keys.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLogin (
    @Json(name = "email_address") val emailAddress: String,
    @Json(name = "password") val password: String
) {
    companion object
}
