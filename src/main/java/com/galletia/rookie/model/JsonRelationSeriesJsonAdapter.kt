/*
 * Converts JsonRelationSeries to and from a JSON object keyed "id" and "is_bookmarked", passing
 * each value to String and Boolean adapters from the given Moshi. fromJson ignores unknown keys
 * and rejects null or missing values, while toJson writes both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class JsonRelationSeriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonRelationSeries>() {
  /**
   * selectName returns a position in this list, so 0 must stay "id" and 1 "is_bookmarked" to match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "is_bookmarked")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBookmarked")

  public override fun toString(): String = buildString(40) {

      append("GeneratedJsonAdapter(").append("JsonRelationSeries").append(')')

  }

  public override fun fromJson(reader: JsonReader): JsonRelationSeries {
      var id: String? = null
      var isBookmarked: Boolean? = null

      reader.beginObject()
              // A key repeated in the input is read again each time, so its last value wins.
              while (reader.hasNext()) {
                  when (reader.selectName(options)) {
                      -1 -> {
                          // Names not in options give -1, and both the name and its value are
                          // skipped, so extra fields do not cause an error.
                          reader.skipName()
                          reader.skipValue()
                      }
                      0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                      1 -> isBookmarked = booleanAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("isBookmarked", "is_bookmarked", reader)
                  }
              }
      reader.endObject()
      // A key that never appeared leaves its variable null and throws here; for example,
      // {"id":"a"} fails on isBookmarked.
      return JsonRelationSeries(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isBookmarked = isBookmarked ?: throw Util.missingProperty("isBookmarked", "is_bookmarked", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: JsonRelationSeries?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
              writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("is_bookmarked")
      booleanAdapter.toJson(writer, value_.isBookmarked)
      writer.endObject()
  }
}
