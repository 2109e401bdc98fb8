/*
 * Converts JsonBrowseAuthor to and from a JSON object with four required keys: an author object,
 * an integer follower_count_increment, and two arrays of series awards and series badges. The
 * constructor resolves one delegate adapter per field from the Moshi instance. fromJson routes
 * each key through its delegate into a nullable local and skips unknown keys. It checks for absent
 * keys only after the object ends. toJson writes the same four keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JsonBrowseAuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonBrowseAuthor>() {
    /**
     * Indexes 0 to 3 here are the branch labels in fromJson, so adding or reordering a key means
     * changing both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "author",
            "follower_count_increment",
            "series_awards",
            "series_badges",
        )
    private val jsonAuthorAdapter: JsonAdapter<JsonAuthor> =
        moshi.adapter(JsonAuthor::class.java, emptySet(), "author")
    /**
     * Long::class.java is the primitive long type, so a number with a fractional part such as 1.5
     * is rejected by the reader instead of being truncated.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "followerCountIncrement")
    /**
     * Types.newParameterizedType builds List<JsonSeriesAward>, so each element goes through the
     * JsonSeriesAward adapter; an empty array yields an empty list, which counts as present.
     */
    private val listOfJsonSeriesAwardAdapter: JsonAdapter<List<JsonSeriesAward>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonSeriesAward::class.java,
            ),
            emptySet(),
            "seriesAwards",
        )
    private val listOfJsonSeriesBadgeAdapter: JsonAdapter<List<JsonSeriesBadge>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonSeriesBadge::class.java,
            ),
            emptySet(),
            "seriesBadges",
        )

    override fun toString(): String = "GeneratedJsonAdapter(JsonBrowseAuthor)"

    override fun fromJson(reader: JsonReader): JsonBrowseAuthor {
        var author: JsonAuthor? = null
        var followerCountIncrement: Long? = null
        var seriesAwards: List<JsonSeriesAward>? = null
        var seriesBadges: List<JsonSeriesBadge>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and each value is assigned to its local; a key that
            // appears twice keeps the later value.
            when (reader.selectName(options)) {
                // JSON null for any of the four keys fails at once, and the error names both the
                // Kotlin property and the JSON key.
                0 ->
                    author =
                        jsonAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "author",
                            "author",
                            reader,
                        )
                1 ->
                    followerCountIncrement =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "followerCountIncrement",
                            "follower_count_increment",
                            reader,
                        )
                2 ->
                    seriesAwards =
                        listOfJsonSeriesAwardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "seriesAwards",
                            "series_awards",
                            reader,
                        )
                3 ->
                    seriesBadges =
                        listOfJsonSeriesBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "seriesBadges",
                            "series_badges",
                            reader,
                        )
                -1 -> {
                    // Unrecognised keys are consumed name first, then value, including any nested
                    // object or array, so the next hasNext call starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and throws a missing-property error
        // here; for {"author":{...}} alone, followerCountIncrement is the first to fail, because
        // arguments are checked in the order written.
        return JsonBrowseAuthor(
            author = author ?: throw Util.missingProperty("author", "author", reader),
            followerCountIncrement =
                followerCountIncrement ?: throw Util.missingProperty(
                    "followerCountIncrement",
                    "follower_count_increment",
                    reader,
                ),
            seriesAwards =
                seriesAwards ?: throw Util.missingProperty(
                    "seriesAwards",
                    "series_awards",
                    reader,
                ),
            seriesBadges =
                seriesBadges ?: throw Util.missingProperty(
                    "seriesBadges",
                    "series_badges",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JsonBrowseAuthor?,
    ) {
        // Null input is refused rather than written as JSON null; callers that need nulls must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        jsonAuthorAdapter.toJson(writer, value.author)
        writer.name("follower_count_increment")
        longAdapter.toJson(writer, value.followerCountIncrement)
        writer.name("series_awards")
        listOfJsonSeriesAwardAdapter.toJson(writer, value.seriesAwards)
        writer.name("series_badges")
        listOfJsonSeriesBadgeAdapter.toJson(writer, value.seriesBadges)
        writer.endObject()
    }
}
