/*
 * Converts between a JSON object with the keys series and rank_status and a
 * JsonSeriesWithRankStatus. Each known key is read through a delegate adapter that the Moshi
 * instance supplies at construction, and unknown keys are ignored. The result is built only after
 * the whole object has been read. Writing emits both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonSeriesWithRankStatusJsonAdapter(moshi: Moshi) :
        JsonAdapter<JsonSeriesWithRankStatus>() {
    /**
     * The position of a key in this list is the index that selectName returns: 0 is series and 1
     * is rank_status. Reordering the list means renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("series", "rank_status")

    private val jsonSeriesAdapter = moshi.adapter<JsonSeries>(JsonSeries::class.java, emptySet(),
            "series")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "rankStatus")

    override fun toString(): String {
        // The capacity of 46 is the exact length of the result: 21 characters for the prefix, 24
        // for the type name and 1 for the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("JsonSeriesWithRankStatus").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): JsonSeriesWithRankStatus {
        var series: JsonSeries? = null
        var rankStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null fails at once. A repeated key
                // overwrites the value read earlier.
                0 -> series = jsonSeriesAdapter.fromJson(reader) ?: throw unexpectedNull("series",
                        "series", reader)
                1 -> rankStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "rankStatus", "rank_status", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, so an object without series fails
        // even when every other key is valid.
        return JsonSeriesWithRankStatus(
                series ?: throw missingProperty("series", "series", reader),
                rankStatus ?: throw missingProperty("rankStatus", "rank_status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, jsonSeriesWithRankStatus: JsonSeriesWithRankStatus?) {
        if (jsonSeriesWithRankStatus == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("series")
        jsonSeriesAdapter.toJson(writer, jsonSeriesWithRankStatus.series)
        writer.name("rank_status")
        stringAdapter.toJson(writer, jsonSeriesWithRankStatus.rankStatus)
        writer.endObject()
    }
}
