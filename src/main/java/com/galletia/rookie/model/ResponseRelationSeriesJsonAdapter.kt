/*
 * Reads and writes ResponseRelationSeries as a JSON object with keys series and author, passing
 * each value to a Moshi adapter fetched once at construction. fromJson accepts the keys in any
 * order and ignores unknown ones, but throws if either key is absent or holds null. toJson writes
 * series then author and throws on a null value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRelationSeriesJsonAdapter : JsonAdapter<ResponseRelationSeries> {
  private val options: JsonReader.Options

  private val jsonRelationSeriesAdapter: JsonAdapter<JsonRelationSeries>

  private val jsonRelationAuthorAdapter: JsonAdapter<JsonRelationAuthor>

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("series", "author")
    this.jsonRelationSeriesAdapter = moshi.adapter(JsonRelationSeries::class.java, emptySet(), "series")
    this.jsonRelationAuthorAdapter = moshi.adapter(JsonRelationAuthor::class.java, emptySet(), "author")
  }

  /**
   * Capacity 44 comes from 21 characters of prefix, 22 of class name and the closing paren.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseRelationSeries").append(')') }

  override fun fromJson(reader: JsonReader): ResponseRelationSeries {
    var series: JsonRelationSeries? = null
    var author: JsonRelationAuthor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for series, 1 for author and -1 for any other key, following the
      // order given to Options.of.
      when (reader.selectName(this.options)) {
        0 -> series = this.jsonRelationSeriesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("series", "series", reader)

        1 -> author = this.jsonRelationAuthorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("author", "author", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue steps over a whole nested object or array, not just one token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseRelationSeries(
        series = series ?: throw Util.missingProperty("series", "series", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseRelationSeries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    this.jsonRelationSeriesAdapter.toJson(writer, value_.series)
    writer.name("author")
    this.jsonRelationAuthorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }
}
