/*
 * Converts JsonNotificationItem to and from a JSON object. fromJson accepts keys in any order and
 * gathers them into nullable locals, then builds the item once the object has ended. toJson writes
 * all seven keys in table order, passing strings and instants to adapters fetched from the Moshi
 * instance once, at construction.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonNotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<JsonNotificationItem>() {
    /**
     * The position of each name is the index that selectName returns, so reordering a name without
     * moving its when branch sends values into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "body", "via", "url", "icon_url", "occurred_at", "created_at")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "occurredAt")
    /**
     * Capacity 42 is the exact result length: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("JsonNotificationItem").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonNotificationItem {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        var via: String? = null
        var url: String? = null
        var iconUrl: String? = null
        var occurredAt: Instant? = null
        var createdAt: Instant? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options or -1; a repeated key overwrites the
            // earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> body = nullableStringAdapter.fromJson(reader)
                2 -> via = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> iconUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required timestamp fails right here, while a key
                // that is absent is only caught after the object ends.
                5 -> occurredAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredAt",
                        "occurred_at", reader)

                6 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "created_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, which may be a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields never seen stay null; a missing occurred_at or created_at throws here.
        return JsonNotificationItem(
            title = title,
            body = body,
            via = via,
            url = url,
            iconUrl = iconUrl,
            occurredAt = occurredAt ?: throw Util.missingProperty("occurredAt", "occurred_at", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    /**
     * Every key is written even for null fields; whether the null ones appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: JsonNotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
        writer.name("occurred_at")
        instantAdapter.toJson(writer, value_.occurredAt)
        writer.name("created_at")
        instantAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
