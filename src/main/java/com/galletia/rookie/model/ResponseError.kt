/*
 * Holds the one required error object read from the "error" JSON key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseError(
    @Json(name = "error")
    val error: JsonError
){
    companion object
}
