/*
 * Reads and writes ResponseError as a JSON object whose only recognised key, "error", is passed to
 * the JsonError adapter. Other keys are skipped. A missing "error" key or a null value under it
 * raises an exception rather than producing a result.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ResponseError].
 */
class ResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseError>() {
    private val options = JsonReader.Options.of("error")
    private val jsonErrorAdapter = moshi.adapter<JsonError>(JsonError::class.java, emptySet(), "error")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseError)"
    }

    override fun fromJson(reader: JsonReader): ResponseError {
        var error: JsonError? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "error", the only option. Any other name returns -1 and is skipped, so
            // {"error": {...}, "code": 3} parses as if "code" were absent.
            when (reader.selectName(options)) {
                0 -> error = jsonErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this point without an "error" key, for example with {}, throws a
        // missing-property error instead of returning a ResponseError.
        return if (error == null) {
            throw Util.missingProperty("error", "error", reader)
        } else {
            ResponseError(error)
        }
    }

    /**
     * Writes exactly one key. Null input is rejected, so a nullable result needs the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, e: ResponseError?) {
        if (e == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        jsonErrorAdapter.toJson(writer, e.error)
        writer.endObject()
    }
}
