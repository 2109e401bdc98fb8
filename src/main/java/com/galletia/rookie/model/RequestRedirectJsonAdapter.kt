/*
 * Reads and writes RequestRedirect as a JSON object whose single key is "url". The reader loop
 * stores the last "url" seen and skips every other name and value pair. After endObject it throws
 * if no "url" was found. The string passes through unchanged, with no check of its form, and
 * toJson emits exactly that one key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestRedirectJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRedirect>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader): RequestRedirect {
        var url: String? = null
        reader.beginObject()
     
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "url" is rejected here, apart from an absent key.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return RequestRedirect(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestRedirect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
        
    }

    /**
     * 37 is 21 + 15 + 1 characters of the returned text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("RequestRedirect")
        append(')')
    }.toString()
}
