/*
 * Converts the ranking response between JSON and ResponseRanking with Moshi. Three delegate
 * adapters are fetched once at construction: one for strings, one list adapter shared by all five
 * series keys, and one for Instant. fromJson accepts keys in any order and builds the result only
 * after the closing brace, so all seven keys must be present with non-null values. toJson writes
 * the same seven keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

@Suppress("ClassName", "unused")
class ResponseRankingJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRanking>() {
    /**
     * The position of each name sets the index that selectName returns, from 0 for type to 6 for
     * aggregated_at, so reordering this list without renumbering the when branches in fromJson
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "series_boys",
        "series_youths",
        "series_girls",
        "series_comment",
        "series_new_oneshot",
        "aggregated_at"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * A single instance reads and writes all five series_* keys, because they share the element
     * type JsonSeriesWithRankStatus.
     */
    private val listOfJsonSeriesWithRankStatusAdapter:
            JsonAdapter<List<JsonSeriesWithRankStatus>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        JsonSeriesWithRankStatus::class.java), emptySet(), "seriesBoys")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "aggregatedAt")

    /**
     * The capacity 37 is exactly the text length: a 21-character prefix, 15 for ResponseRanking
     * and 1 for the closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ResponseRanking").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRanking {
        // Each local starts as null, so after the loop a null means that key never appeared.
        var type: String? = null
        var seriesBoys: List<JsonSeriesWithRankStatus>? = null
        var seriesYouths: List<JsonSeriesWithRankStatus>? = null
        var seriesGirls: List<JsonSeriesWithRankStatus>? = null
        var seriesComment: List<JsonSeriesWithRankStatus>? = null
        var seriesNewOneshot: List<JsonSeriesWithRankStatus>? = null
        var aggregatedAt: Instant? = null
        reader.beginObject()
        @Suppress("KotlinConstantConditions")
        while (reader.hasNext()) {
            // A repeated key is read again and the later value replaces the earlier one. If a
            // delegate returns null for a known key, reading stops at that point with
            // unexpectedNull.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> seriesBoys = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("seriesBoys", "series_boys", reader)
                2 -> seriesYouths = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("seriesYouths", "series_youths", reader)
                3 -> seriesGirls = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("seriesGirls", "series_girls", reader)
                4 -> seriesComment = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("seriesComment", "series_comment", reader)
                5 -> seriesNewOneshot = listOfJsonSeriesWithRankStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seriesNewOneshot", "series_new_oneshot", reader)
                6 -> aggregatedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "aggregatedAt", "aggregated_at", reader)
                -1 -> {
                    // Unknown keys are consumed, both name and value, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so the whole object is consumed even when
        // construction then fails.
        reader.endObject()
        // The absence checks run in argument order, so the first missing key in that order throws
        // and no ResponseRanking is built.
        return ResponseRanking(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            seriesBoys = seriesBoys ?: throw Util.missingProperty("seriesBoys", "series_boys",
                reader),
            seriesYouths = seriesYouths ?: throw Util.missingProperty("seriesYouths",
                "series_youths", reader),
            seriesGirls = seriesGirls ?: throw Util.missingProperty("seriesGirls", "series_girls",
                reader),
            seriesComment = seriesComment ?: throw Util.missingProperty("seriesComment",
                "series_comment", reader),
            seriesNewOneshot = seriesNewOneshot ?: throw Util.missingProperty("seriesNewOneshot",
                "series_new_oneshot", reader),
            aggregatedAt = aggregatedAt ?: throw Util.missingProperty("aggregatedAt",
                "aggregated_at", reader)
        )
    }

    /**
     * Writes keys in the same order as options, passing each value through the delegate that reads
     * it, so the output uses exactly the names that fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRanking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("series_boys")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.seriesBoys)
        writer.name("series_youths")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.seriesYouths)
        writer.name("series_girls")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.seriesGirls)
        writer.name("series_comment")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.seriesComment)
        writer.name("series_new_oneshot")
        listOfJsonSeriesWithRankStatusAdapter.toJson(writer, value_.seriesNewOneshot)
        writer.name("aggregated_at")
        instantAdapter.toJson(writer, value_.aggregatedAt)
        writer.endObject()
    }
}
