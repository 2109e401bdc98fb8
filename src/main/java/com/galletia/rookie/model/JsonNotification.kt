/*
 * Holds one notification decoded from JSON: a required type, optional text and link fields, a
 * required item count and item list, and two required timestamps, each mapped to its snake_case
 * key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class JsonNotification(
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "via") val via: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "item_count") val itemCount: Int,
    @Json(name = "items") val items: List<JsonNotificationItem>,
    @Json(name = "occurred_at") val occurredAt: Instant,
    @Json(name = "created_at") val createdAt: Instant
) {
    companion object
}
