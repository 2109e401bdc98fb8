/*
 * Reads and writes JsonNotificationSettingDescribed as a JSON object with key, text and enabled
 * fields, and one string adapter serves both string fields. Parsing accepts the keys in any order
 * and skips unknown ones. A field given as JSON null fails as soon as it is read, while a field
 * that never appears fails only after the object ends.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonNotificationSettingDescribedJsonAdapter(moshi: Moshi) : JsonAdapter<JsonNotificationSettingDescribed>() {
    /**
     * selectName returns the position of the matched name: 0 for key, 1 for text, 2 for enabled,
     * or -1 for anything else.
     */
    private val options = JsonReader.Options.of("key", "text", "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JsonNotificationSettingDescribed" + ")"
    }

    override fun fromJson(reader: JsonReader): JsonNotificationSettingDescribed? {
        var key: String? = null
        var text: String? = null
        // A null holder means the field has not been seen yet; a repeated key just overwrites the
        // earlier value.
        var enabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                2 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in field order, so an object missing both key and text reports key.
        return JsonNotificationSettingDescribed(
            key = key ?: throw missingProperty("key", "key", reader),
            text = text ?: throw missingProperty("text", "text", reader),
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonNotificationSettingDescribed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
