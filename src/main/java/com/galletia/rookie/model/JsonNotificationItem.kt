package com.galletia.rookie.model

import cd.e_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same fields as a notification, without type and the item fields. Only the two
 * timestamps are required.
 */
@JsonClass(generateAdapter = true)
data class JsonNotificationItem(
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "via") val via: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "occurred_at") val occurredAt: e_2,
    @Json(name = "created_at") val createdAt: e_2
) {
    companion object
}
