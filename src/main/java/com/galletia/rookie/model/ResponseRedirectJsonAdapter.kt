/*
 * Converts between JSON and ResponseRedirect with Moshi. fromJson reads an object, keeps only the
 * url key as a non-null string and ignores the rest. toJson writes an object with that one key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "unused")
class ResponseRedirectJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRedirect>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * 38 is the 21-character prefix, plus 16 for ResponseRedirect, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResponseRedirect").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRedirect {
        var url: String? = null
        reader.beginObject()
        @Suppress("KotlinConstantConditions")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null string here throws at once, naming both the property and the JSON key.
                0 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a url key, such as {}, fails here with a missing-property error.
        return ResponseRedirect(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseRedirect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
