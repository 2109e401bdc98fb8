/*
 * Converts RequestReport values to and from a JSON object with an integer "type" and a string
 * "url". fromJson reads the object's names into nullable locals and builds the report only after
 * the object closes. toJson writes both fields back, type first.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class RequestReportJsonAdapter(moshi: Moshi) : JsonAdapter<RequestReport>() {

    /**
     * The order of names here sets the indexes that selectName returns: "type" is 0 and "url" is
     * 1, so the when branches must match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(RequestReport)"

    /**
     * For {"type":3,"extra":[1],"url":"u"} the branches run 0, -1, 1 and give type 3 and url "u".
     * Names may come in any order, and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RequestReport {
        reader.beginObject()
        var type: Int? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that null fails here as a missing
        // property.
        return RequestReport(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, report: RequestReport?) {
        if (report == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, report.type)
        writer.name("url")
        stringAdapter.toJson(writer, report.url)
        writer.endObject()
    }
}
