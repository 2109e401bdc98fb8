/*
 * Converts JsonBrowseRecommendation to and from a JSON object with three required strings and a
 * required array of series. A single string delegate serves id, title and short_description, and a
 * parameterised list delegate handles the series array. fromJson gathers values into nullable
 * locals as keys arrive, in any order. It checks that all four were seen only once the object
 * closes. toJson emits the keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JsonBrowseRecommendationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JsonBrowseRecommendation>() {
    /**
     * Position in this list is the selectName result used by fromJson's branches: 0 id, 1 title, 2
     * short_description, 3 series.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "short_description", "series")
    /**
     * Looked up under the name "id" but reused for title and short_description; null errors come
     * from each branch's own throw, which names the right field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfJsonSeriesAdapter: JsonAdapter<List<JsonSeries>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonSeries::class.java,
            ),
            emptySet(),
            "series",
        )

    override fun toString(): String = "GeneratedJsonAdapter(JsonBrowseRecommendation)"

    override fun fromJson(reader: JsonReader): JsonBrowseRecommendation {
        var id: String? = null
        var title: String? = null
        var shortDescription: String? = null
        var series: List<JsonSeries>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                1 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                // Values are checked only for type, so an empty string is accepted for any of the
                // three text fields.
                2 ->
                    shortDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shortDescription",
                            "short_description",
                            reader,
                        )
                // A JSON null array fails here, whereas [] gives an empty series list that passes
                // the later presence check.
                3 ->
                    series =
                        listOfJsonSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "series",
                            "series",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run in argument order, so {"id":"a"} reports title as the missing
        // property.
        return JsonBrowseRecommendation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            shortDescription =
                shortDescription ?:
                    throw Util.missingProperty(
                        "shortDescription",
                        "short_description",
                        reader,
                    ),
            series = series ?: throw Util.missingProperty("series", "series", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JsonBrowseRecommendation?,
    ) {
        // Writing null directly throws; wrap this adapter with nullSafe() to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("short_description")
        stringAdapter.toJson(writer, value.shortDescription)
        writer.name("series")
        listOfJsonSeriesAdapter.toJson(writer, value.series)
        writer.endObject()
    }
}
