/*
 * Converts between JSON and ResponseRankingSeries with Moshi, using a JsonSeriesWithRankStatus
 * list adapter fetched once at construction. fromJson needs an object whose series key holds a
 * non-null list and skips any other keys. toJson writes back an object with only that key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "unused")
class ResponseRankingSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRankingSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("series")

    private val listOfJsonSeriesWithRankStatusAdapter:
            JsonAdapter<List<JsonSeriesWithRankStatus>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, JsonSeriesWithRankStatus::class.java), emptySet(), "series")

    /**
     * 43 is the 21-character prefix, plus 21 for ResponseRankingSeries, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ResponseRankingSeries").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRankingSeries {
        var series: List<JsonSeriesWithRankStatus>? = null
        reader.beginObject()
        @Suppress("KotlinConstantConditions")
        while (reader.hasNext()) {
            // Index 0 is series, and -1 marks an unrecognised key whose name and value are
            // skipped. A repeated series key replaces the earlier list.
            when (reader.selectName(options)) {
                0 -> series = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("series", "series", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing series key is reported only here, after the whole object has been consumed.
        return ResponseRankingSeries(
            series = series ?: throw Util.missingProperty("series", "series", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseRankingSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.series)
        writer.endObject()
    }
}
