/*
 * Converts between JSON objects holding "series" and "rank" and JsonSeriesWithRank values. The
 * nested object is delegated to the adapter that Moshi supplies for JsonSeries. fromJson accepts a
 * missing or null series but requires rank, and toJson writes both names in that order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonSeriesWithRankJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSeriesWithRank>() {

    /**
     * Index 0 is "series" and index 1 is "rank", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series", "rank")

    private val nullableJsonSeriesAdapter: JsonAdapter<JsonSeries?> =
        moshi.adapter(JsonSeries::class.java, emptySet(), "series")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rank")

    /**
     * Capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for
     * "JsonSeriesWithRank" and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("JsonSeriesWithRank").append(')')
        }

    override fun fromJson(reader: JsonReader): JsonSeriesWithRank {
        reader.beginObject()

        var series: JsonSeries? = null
        var rank: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check: an explicit null or an absent name both leave series null.
                0 -> series = nullableJsonSeriesAdapter.fromJson(reader)
                1 -> {
                    rank = intAdapter.fromJson(reader)
                    if (rank == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                }
            }
        }

        reader.endObject()

        // An object without rank, such as {"series": null}, fails here with missingProperty.
        return JsonSeriesWithRank(
            series = series,
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonSeriesWithRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        // A null series is passed to the nullable adapter rather than skipped, so the name is
        // still written before it.
        nullableJsonSeriesAdapter.toJson(writer, value_.series)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }
}
