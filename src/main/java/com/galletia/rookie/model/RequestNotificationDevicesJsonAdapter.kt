/*
 * Reads and writes RequestNotificationDevices through Moshi's streaming API. fromJson scans the
 * object for a token key, skipping any other key along with its value. It constructs the result
 * only after endObject, so an absent token throws a missing-property error. toJson rejects a null
 * value and writes a one-key object.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestNotificationDevicesJsonAdapter(moshi: Moshi) : JsonAdapter<RequestNotificationDevices>() {

    /**
     * With a single option, selectName returns 0 for token and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "token"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestNotificationDevices" + ")"
    }

    override fun fromJson(reader: JsonReader): RequestNotificationDevices {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null token fails immediately. If the token key appears twice, the
                    // last value is kept.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token", "token", reader)
                }
                -1 -> {
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RequestNotificationDevices(
            token = token ?: throw Util.missingProperty(
                "token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestNotificationDevices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
