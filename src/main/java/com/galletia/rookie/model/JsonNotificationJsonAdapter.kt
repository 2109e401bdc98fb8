/*
 * Converts JsonNotification to and from a JSON object in the same way as the item adapter.
 * fromJson matches keys against the options table in any order, collects them in nullable locals
 * and checks the required ones at the end. toJson writes all ten keys in table order. The items
 * array goes through a list adapter from Moshi, so each element is handled by
 * JsonNotificationItem's own adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<JsonNotification>() {
    /**
     * The position of each name is the index the when branch in fromJson expects; for example
     * "items" is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "body", "via", "url", "icon_url", "item_count", "items", "occurred_at",
            "created_at")

    /**
     * stringAdapter and nullableStringAdapter come from the same String lookup; they differ only
     * in Kotlin type, and non-null is enforced by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemCount")

    /**
     * newParameterizedType builds List<JsonNotificationItem> at runtime, since a plain Class
     * cannot carry the element type.
     */
    private val listOfJsonNotificationItemAdapter: JsonAdapter<List<JsonNotificationItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonNotificationItem::class.java), emptySet(),
            "items")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "occurredAt")

    /**
     * Capacity 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JsonNotification").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonNotification {
        reader.beginObject()
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var via: String? = null
        var url: String? = null
        var iconUrl: String? = null
        var itemCount: Int? = null
        var items: List<JsonNotificationItem>? = null
        var occurredAt: Instant? = null
        var createdAt: Instant? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is the one required string; a JSON null throws here instead of being
                // stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> via = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> iconUrl = nullableStringAdapter.fromJson(reader)
                // item_count is stored as given; it is not compared with the length of items.
                6 -> itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount", "item_count",
                    reader)

                // A null items value fails, but an empty array gives an empty list and is
                // accepted.
                7 -> items = listOfJsonNotificationItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)

                8 -> occurredAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredAt",
                    "occurred_at", reader)

                9 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name was left unread, so it is skipped first, then its value,
                    // which may be a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five properties are required; when several are missing, the first in this order (type,
        // item_count, items, occurred_at, created_at) is the one reported.
        return JsonNotification(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title,
            body = body,
            via = via,
            url = url,
            iconUrl = iconUrl,
            itemCount = itemCount ?: throw Util.missingProperty("itemCount", "item_count", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurred_at", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    /**
     * Keys are always written in options order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: JsonNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("via")
        nullableStringAdapter.toJson(writer, value_.via)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("item_count")
        intAdapter.toJson(writer, value_.itemCount)
        writer.name("items")
        listOfJsonNotificationItemAdapter.toJson(writer, value_.items)
        writer.name("occurred_at")
        instantAdapter.toJson(writer, value_.occurredAt)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
