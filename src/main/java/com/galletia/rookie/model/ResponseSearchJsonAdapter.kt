/*
 * Maps ResponseSearch to and from JSON: the snake_case key series_with_pager feeds the
 * seriesWithPager property, and authors feeds a list of JsonAuthor. Nested decoding goes to one
 * Moshi adapter for ResponseSeriesWithPager and another for List<JsonAuthor>, both resolved once
 * in the constructor. Unknown keys are skipped, and an absent or null required key ends decoding
 * with an error.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSearchJsonAdapter : JsonAdapter<ResponseSearch> {
  private val options: JsonReader.Options

  private val responseSeriesWithPagerAdapter: JsonAdapter<ResponseSeriesWithPager>

  private val listOfJsonAuthorAdapter: JsonAdapter<List<JsonAuthor>>

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("series_with_pager", "authors")
    this.responseSeriesWithPagerAdapter =
        moshi.adapter(ResponseSeriesWithPager::class.java, emptySet(), "seriesWithPager")
    // Types.newParameterizedType keeps the JsonAuthor element type, which List::class.java alone
    // would lose to erasure; an empty JSON array yields an empty list, not an error.
    this.listOfJsonAuthorAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        JsonAuthor::class.java), emptySet(), "authors")
  }

  /**
   * Capacity 36 equals 21 for the prefix, 14 for ResponseSearch and 1 for the paren.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ResponseSearch").append(')') }

  override fun fromJson(reader: JsonReader): ResponseSearch {
    var seriesWithPager: ResponseSeriesWithPager? = null
    var authors: List<JsonAuthor>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> seriesWithPager = this.responseSeriesWithPagerAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("seriesWithPager", "series_with_pager", reader)

        1 -> authors = this.listOfJsonAuthorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authors", "authors", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseSearch(
        seriesWithPager = seriesWithPager ?: throw
            Util.missingProperty("seriesWithPager", "series_with_pager", reader),
        authors = authors ?: throw Util.missingProperty("authors", "authors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseSearch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series_with_pager")
    this.responseSeriesWithPagerAdapter.toJson(writer, value_.seriesWithPager)
    writer.name("authors")
    this.listOfJsonAuthorAdapter.toJson(writer, value_.authors)
    writer.endObject()
  }
}
