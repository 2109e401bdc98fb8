/*
 * Holds a token response: a required access_token string and an optional user_account, each bound
 * by its JSON name.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResponseAccessToken(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "user_account") val userAccount: ResponseUserAccount?
) {
    public companion object {
    }
}
