/*
 * Reads and writes RequestPager through Moshi's streaming reader and writer, sharing one Int
 * adapter for both fields. fromJson records each recognised key and skips the rest. It requires
 * both limit and offset to be present and non-null before building the object. toJson writes
 * limit, then offset.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestPagerJsonAdapter(moshi: Moshi) : JsonAdapter<RequestPager>() {

    /**
     * Index 0 maps to limit and index 1 to offset in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "limit",
        "offset"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "limit"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestPager" + ")"
    }

    override fun fromJson(reader: JsonReader): RequestPager {
        var limit: Int? = null
        var offset: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The Int adapter rejects a non-integral number such as 2.5 with a data error,
                    // and an explicit null throws at once.
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "limit", "limit", reader)
                }
                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offset", "offset", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No range check is made, so a limit of -1 with an offset of 0 is deserialized as it
        // stands.
        return RequestPager(
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestPager?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.endObject()
    }
}
