/*
 * Reads and writes a JsonError as a JSON object with the single key message. Other keys in the
 * input are skipped, and a null or missing message fails the read.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonErrorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonError>() {
    /**
     * message is index 0, the only index matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("JsonError").append(')')
    }

    override fun fromJson(reader: JsonReader): JsonError {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null message throws unexpectedNull right away, while a missing key is
                    // reported later by missingProperty.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no message key in the input, for example {}, construction fails with
        // missingProperty.
        return JsonError(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * A null JsonError is refused, so nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, e: JsonError?) {
        if (e == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, e.message)
        writer.endObject()
    }
}
