/*
 * Converts between JSON and ResponseRelationAuthor with Moshi, handing the series list and the
 * author object to two adapters fetched once from the Moshi instance. fromJson accepts the two
 * keys in either order and skips any others. It builds the result only when both keys were present
 * and non-null. toJson always writes series before author.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "unused")
class ResponseRelationAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRelationAuthor>() {
    /**
     * Index 0 is series and 1 is author, and the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series", "author")

    private val listOfJsonRelationSeriesAdapter: JsonAdapter<List<JsonRelationSeries>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, JsonRelationSeries::class.java), emptySet(), "series")

    private val jsonRelationAuthorAdapter: JsonAdapter<JsonRelationAuthor> =
        moshi.adapter(JsonRelationAuthor::class.java, emptySet(), "author")

    /**
     * 44 is the 21-character prefix, plus 22 for ResponseRelationAuthor, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ResponseRelationAuthor").append(')')
    }

    override fun fromJson(reader: JsonReader): ResponseRelationAuthor {
        var series: List<JsonRelationSeries>? = null
        var author: JsonRelationAuthor? = null
        reader.beginObject()
        @Suppress("KotlinConstantConditions")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> series = listOfJsonRelationSeriesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("series", "series", reader)
                // For input with author before series and an empty series array, author is set
                // first and series second. The empty list is accepted because only null is
                // rejected.
                1 -> author = jsonRelationAuthorAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("author", "author", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If keys are absent, series is checked first, so an object missing both reports series as
        // missing.
        return ResponseRelationAuthor(
            series = series ?: throw Util.missingProperty("series", "series", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseRelationAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series")
        listOfJsonRelationSeriesAdapter.toJson(writer, value_.series)
        writer.name("author")
        jsonRelationAuthorAdapter.toJson(writer, value_.author)
        writer.endObject()
    }
}
