/*
 * Reads and writes ResponseBookmarkedSeriesWithPager for Moshi, passing the list, boolean and
 * count fields to adapters obtained once in the constructor. fromJson collects each recognised key
 * into a nullable local and skips unknown keys. After closing the object it throws if any of the
 * three required keys was absent. toJson writes all three keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ResponseBookmarkedSeriesWithPagerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseBookmarkedSeriesWithPager>() {
  /**
   * Indices 0, 1 and 2 here are the values the when branches in fromJson match on, so this order
   * must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarked_series", "has_next",
      "bookmarked_series_count")

  private val listOfJsonBookmarkedSeriesAdapter: JsonAdapter<List<JsonBookmarkedSeries>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonBookmarkedSeries::class.java),
      emptySet(), "bookmarkedSeries")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasNext")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "bookmarkedSeriesCount")

  /**
   * 55 = 21 characters of prefix + 33 of class name + 1 closing parenthesis, the exact length of
   * the result.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ResponseBookmarkedSeriesWithPager").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseBookmarkedSeriesWithPager {
    var bookmarkedSeries: List<JsonBookmarkedSeries>? = null
    var hasNext: Boolean? = null
    var bookmarkedSeriesCount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any of these three fields fails immediately, because none of
      // them is optional.
      when (reader.selectName(options)) {
        0 -> bookmarkedSeries = listOfJsonBookmarkedSeriesAdapter.fromJson(reader) ?:
            throw unexpectedNull("bookmarkedSeries", "bookmarked_series", reader)
        1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasNext", "has_next",
            reader)
        2 -> bookmarkedSeriesCount = longAdapter.fromJson(reader) ?:
            throw unexpectedNull("bookmarkedSeriesCount", "bookmarked_series_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because the object is built only after endObject, a key given twice keeps its last value,
    // and a missing key is reported only once the whole object has been read.
    return ResponseBookmarkedSeriesWithPager(
        bookmarkedSeries = bookmarkedSeries ?: throw missingProperty("bookmarkedSeries",
            "bookmarked_series", reader),
        hasNext = hasNext ?: throw missingProperty("hasNext", "has_next", reader),
        bookmarkedSeriesCount = bookmarkedSeriesCount ?:
            throw missingProperty("bookmarkedSeriesCount", "bookmarked_series_count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseBookmarkedSeriesWithPager?) {
    // A null value is an error here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmarked_series")
    listOfJsonBookmarkedSeriesAdapter.toJson(writer, value.bookmarkedSeries)
    writer.name("has_next")
    booleanAdapter.toJson(writer, value.hasNext)
    writer.name("bookmarked_series_count")
    longAdapter.toJson(writer, value.bookmarkedSeriesCount)
    writer.endObject()
  }
}
