/*
 * Converts JsonAdUnitId to and from a JSON object with android and ios string fields. Keys are
 * matched through a prebuilt options table, and both fields share one nullable string adapter that
 * is taken from Moshi once at construction.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class JsonAdUnitIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonAdUnitId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android", "ios")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "android")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JsonAdUnitId {
        var android: String? = null
        var ios: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for android or 1 for ios, and -1
            // for any other key, whose name and value are skipped. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> android = nullableStringAdapter.fromJson(reader)
                1 -> ios = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null.
        return JsonAdUnitId(android, ios)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: JsonAdUnitId?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("android")
        nullableStringAdapter.toJson(writer, value.android)
        writer.name("ios")
        nullableStringAdapter.toJson(writer, value.ios)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the label built here.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("JsonAdUnitId").append(')')
        }.toString()
    }
}
