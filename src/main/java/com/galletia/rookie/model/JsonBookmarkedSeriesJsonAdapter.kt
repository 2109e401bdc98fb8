/*
 * Reads and writes a JsonBookmarkedSeries as a JSON object with a required "series" object and an
 * optional "rank_text" string. Child adapters are resolved from the Moshi instance once, at
 * construction. fromJson fills local variables key by key and builds the object only after the
 * whole JSON object is consumed. toJson writes both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonBookmarkedSeriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonBookmarkedSeries>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for "series",
     * 1 for "rank_text" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series", "rank_text")
    private val jsonSeriesAdapter: JsonAdapter<JsonSeries> =
        moshi.adapter(JsonSeries::class.java, emptySet(), "series")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rankText")

    override fun toString(): String = "GeneratedJsonAdapter(JsonBookmarkedSeries)"

    override fun fromJson(reader: JsonReader): JsonBookmarkedSeries {
        var series: JsonSeries? = null
        var rankText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    series =
                        jsonSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "series",
                            "series",
                            reader,
                        )
                // JSON null is accepted here, unlike for series; a repeated key simply overwrites
                // the earlier value.
                1 -> rankText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "series" key throws only here, after endObject; for example
        // {"rank_text":"1st"} fails with a missing-property error.
        return JsonBookmarkedSeries(
            series = series ?: throw Util.missingProperty("series", "series", reader),
            rankText = rankText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JsonBookmarkedSeries?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        jsonSeriesAdapter.toJson(writer, value.series)
        writer.name("rank_text")
        nullableStringAdapter.toJson(writer, value.rankText)
        writer.endObject()
    }
}
