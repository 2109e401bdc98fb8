/*
 * Reads and writes ResponseSeriesWithPager through Moshi, handing the series list and the has_next
 * flag to adapters looked up once from the given Moshi. Reading accepts keys in any order, skips
 * unknown ones, and fails if either key is absent or null. Writing emits series, then has_next.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseSeriesWithPagerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseSeriesWithPager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("series", "has_next")

  private val listOfJsonSeriesAdapter: JsonAdapter<List<JsonSeries>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonSeries::class.java), emptySet(),
      "series")

  /**
   * javaPrimitiveType asks Moshi for the primitive boolean adapter rather than the boxed one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNext")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSeriesWithPager)"

  override fun fromJson(reader: JsonReader): ResponseSeriesWithPager {
    var series: List<JsonSeries>? = null
    // This is Boolean? rather than a false default, so an absent has_next is an error instead of a
    // silent false.
    var hasNext: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> series = listOfJsonSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
        1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext", "has_next", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"series": []} arrives here with hasNext still null and throws missingProperty
    // for has_next.
    return ResponseSeriesWithPager(
        series = series ?: throw Util.missingProperty("series", "series", reader),
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseSeriesWithPager?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    listOfJsonSeriesAdapter.toJson(writer, value.series)
    writer.name("has_next")
    booleanAdapter.toJson(writer, value.hasNext)
    writer.endObject()
  }
}
