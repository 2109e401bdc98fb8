/*
 * Converts between JsonListedEpisode and a JSON object with the keys id, number, page_image and
 * opened_at, passing each value to a field adapter that the given Moshi instance resolves once, at
 * construction. fromJson accepts keys in any order, skips keys it does not know, and fails on any
 * key that is null or absent. toJson writes the four keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonListedEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<JsonListedEpisode>() {
  /**
   * The indices 0 to 3 of these names are the branch numbers in fromJson's when, so the list and
   * the branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "number", "page_image",
      "opened_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "number")

  private val jsonPageImageAdapter: JsonAdapter<JsonPageImage> =
      moshi.adapter(JsonPageImage::class.java, emptySet(), "pageImage")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "openedAt")

  /**
   * The capacity 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for
   * "JsonListedEpisode" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("JsonListedEpisode").append(')') }

  /**
   * Each field starts as null and is set from its key. A repeated key overwrites the earlier
   * value, so the last one wins. A JSON null throws a JsonDataException at once, and a key that
   * never appears throws one after the object is closed.
   */
  override fun fromJson(reader: JsonReader): JsonListedEpisode {
    var id: String? = null
    var number: Int? = null
    var pageImage: JsonPageImage? = null
    var openedAt: Instant? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        2 -> pageImage = jsonPageImageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageImage", "page_image", reader)
        3 -> openedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openedAt",
            "opened_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonListedEpisode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        pageImage = pageImage ?: throw Util.missingProperty("pageImage", "page_image", reader),
        openedAt = openedAt ?: throw Util.missingProperty("openedAt", "opened_at", reader)
    )
  }

  /**
   * Nulls are rejected because the nullSafe wrapper is the place that handles them. A missing
   * field therefore can never be written.
   */
  override fun toJson(writer: JsonWriter, value_: JsonListedEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("page_image")
    jsonPageImageAdapter.toJson(writer, value_.pageImage)
    writer.name("opened_at")
    instantAdapter.toJson(writer, value_.openedAt)
    writer.endObject()
  }
}
