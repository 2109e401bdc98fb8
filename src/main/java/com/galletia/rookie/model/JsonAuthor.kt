/*
 * Holds one author record read from JSON by Moshi, each @Json name mapping a key to a property;
 * only the nullable properties may be absent or null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonAuthor(
    @Json(name = "id")
    val id: String,
    @Json(name = "nickname")
    val nickname: String?,
    @Json(name = "profile")
    val profile: String,
    @Json(name = "icon_url")
    val iconUrl: String,
    @Json(name = "url")
    val url: String?,
    @Json(name = "twitter_account")
    val twitterAccount: String?,
    @Json(name = "permalink")
    val permalink: String,
    @Json(name = "ad_unit_id")
    val adUnitId: JsonAdUnitId,
    @Json(name = "is_author")
    val isAuthor: Boolean,
    @Json(name = "is_applied_to_special20200528")
    val isAppliedToSpecial20200528: Boolean?
) {
    /**
     * Empty, so extension members can be attached to JsonAuthor.
     */
    companion object
}
