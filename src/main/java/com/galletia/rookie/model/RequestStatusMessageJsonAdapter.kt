/*
 * Converts RequestStatusMessage to and from a JSON object holding a string "body" and a boolean
 * "silent". fromJson walks the object's names once, stores each match in a nullable local and
 * discards unknown names with their values, then requires both fields to have been seen. toJson
 * writes body first, then silent.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class RequestStatusMessageJsonAdapter(moshi: Moshi) : JsonAdapter<RequestStatusMessage>() {

    /**
     * A name's position in this list is its selectName result: "body" is 0 and "silent" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "silent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "silent")

    override fun toString(): String = "GeneratedJsonAdapter(RequestStatusMessage)"

    /**
     * {"silent":true,"body":"hi"} gives body "hi" and silent true. {"body":"hi","silent":null}
     * fails on the null instead of defaulting to false.
     */
    override fun fromJson(reader: JsonReader): RequestStatusMessage {
        reader.beginObject()
        var body: String? = null
        var silent: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // The unmatched name is still pending after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> silent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("silent", "silent", reader)
            }
        }

        reader.endObject()
        return RequestStatusMessage(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            silent = silent ?: throw Util.missingProperty("silent", "silent", reader)
        )
    }

    /**
     * A null message throws, so any nullable use needs nullSafe() around this adapter.
     */
    override fun toJson(writer: JsonWriter, message: RequestStatusMessage?) {
        if (message == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, message.body)
        writer.name("silent")
        booleanAdapter.toJson(writer, message.silent)
        writer.endObject()
    }
}
