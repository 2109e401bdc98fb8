/*
 * Reads and writes JsonNotificationSetting as a two-field JSON object, using Moshi's string and
 * boolean adapters for the values. Parsing loops over whatever keys arrive, skips unknown ones and
 * keeps the last value of a repeated key. The object is built only after endObject, when both
 * fields are checked for presence.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonNotificationSettingJsonAdapter(moshi: Moshi) : JsonAdapter<JsonNotificationSetting>() {
    private val options = JsonReader.Options.of("key", "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JsonNotificationSetting" + ")"
    }

    override fun fromJson(reader: JsonReader): JsonNotificationSetting? {
        var key: String? = null
        var enabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                // A JSON null for enabled throws here instead of leaving the holder unset, so it
                // is reported as an unexpected null and not as a missing property.
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonNotificationSetting(
            key = key ?: throw missingProperty("key", "key", reader),
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonNotificationSetting?) {
        // Null input is refused; callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
