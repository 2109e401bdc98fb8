/*
 * Wraps the one required JsonFirstEpisode read from the "first_episode" JSON key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFirstEpisode(
    @Json(name = "first_episode")
    val firstEpisode: JsonFirstEpisode
){
    companion object
}
