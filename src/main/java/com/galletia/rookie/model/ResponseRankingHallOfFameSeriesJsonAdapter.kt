/*
 * Serializes ResponseRankingHallOfFameSeries as a JSON object with a single series array. The
 * constructor asks Moshi for a List<JsonSeriesWithRank> adapter, and both directions delegate the
 * array to it. fromJson keeps the last series value seen, skips any other name, and checks for the
 * key only after the object is closed. toJson refuses null and writes the one key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResponseRankingHallOfFameSeries の [com.squareup.moshi.JsonAdapter] 実装
 */
class ResponseRankingHallOfFameSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRankingHallOfFameSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "series"
    )
    private val listOfJsonSeriesWithRankAdapter: JsonAdapter<List<JsonSeriesWithRank>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            JsonSeriesWithRank::class.java
        ),
        emptySet(), "series"
    )
    /**
     * 53 equals 21 characters of prefix, 31 of class name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("ResponseRankingHallOfFameSeries")
        append(')')
    }
    override fun fromJson(reader: JsonReader): ResponseRankingHallOfFameSeries {
        reader.beginObject()
        var series: List<JsonSeriesWithRank>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A series value of JSON null throws at once instead of being treated as missing.
                0 -> series = listOfJsonSeriesWithRankAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("series", "series", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing series key is reported only after
        // all names were read.
        reader.endObject()
        return ResponseRankingHallOfFameSeries(
            series = series ?: throw Util.missingProperty("series", "series", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: ResponseRankingHallOfFameSeries?) {
        // Writing null is refused; callers with nullable values wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        listOfJsonSeriesWithRankAdapter.toJson(writer, value.series)
        writer.endObject()
    }
}
