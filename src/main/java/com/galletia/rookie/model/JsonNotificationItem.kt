/*
 * Holds one entry of a notification's items list, with the same optional text and link fields as
 * its parent but only the two timestamps required.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonNotificationItem(
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "via") val via: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "occurred_at") val occurredAt: Instant,
    @Json(name = "created_at") val createdAt: Instant
) {
    companion object
}
