/*
 * Converts between a JsonEpisode and a nine-key JSON object. Nested values are handed to adapters
 * that the supplied Moshi instance provides for JsonSeries, List<JsonPageImage> and Instant.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It then
 * requires every one of the nine values to be present and non-null. toJson writes all nine keys
 * back in a fixed order through the same delegate adapters. Those adapters are built once in the
 * constructor.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonEpisodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonEpisode>() {
  /**
   * The branch numbers 0 to 8 in fromJson are the indexes into this list, so the order of the
   * names and the order of the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "series", "page_images",
      "number", "favorite_count", "comment_count", "afterword", "opened_at", "permalink")

  /**
   * This single String adapter serves id, afterword and permalink.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val jsonSeriesAdapter: JsonAdapter<JsonSeries> = moshi.adapter<JsonSeries>(
      JsonSeries::class.java, emptySet(), "series")

  /**
   * newParameterizedType keeps the element type JsonPageImage in the requested type, so Moshi
   * supplies a list adapter that decodes each element as a JsonPageImage rather than as a raw
   * value.
   */
  private val listOfJsonPageImageAdapter: JsonAdapter<List<JsonPageImage>> =
      moshi.adapter<List<JsonPageImage>>(Types.newParameterizedType(List::class.java,
      JsonPageImage::class.java), emptySet(), "pageImages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "number")

  /**
   * This adapter is shared by favorite_count and comment_count.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "favoriteCount")

  /**
   * Whatever adapter this Moshi instance supplies for Instant decides the opened_at format in both
   * directions.
   */
  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(
      Instant::class.java, emptySet(), "openedAt")

  /**
   * The capacity 33 is only a buffer size hint; the resulting text is
   * GeneratedJsonAdapter(JsonEpisode).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JsonEpisode").append(')')
     }

  /**
   * Each local stays null until its key is read, and a repeated key keeps its last value; nested
   * values are decoded fully by their delegate adapters before the loop moves on.
   */
  override fun fromJson(reader: JsonReader): JsonEpisode {
    var id: String? = null
    var series: JsonSeries? = null
    var pageImages: List<JsonPageImage>? = null
    var number: Int? = null
    var favoriteCount: Long? = null
    var commentCount: Long? = null
    var afterword: String? = null
    var openedAt: Instant? = null
    var permalink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          series = jsonSeriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series",
              "series", reader)
        }
        2 -> {
          // Only null is refused here, so an empty page_images array is accepted and yields an
          // empty list.
          pageImages = listOfJsonPageImageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pageImages", "page_images", reader)
        }
        3 -> {
          number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
        4 -> {
          favoriteCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteCount",
              "favorite_count", reader)
        }
        5 -> {
          commentCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
              "comment_count", reader)
        }
        6 -> {
          // afterword is non-nullable, so the JSON must contain the key with a string value; a
          // JSON null fails here.
          afterword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afterword",
              "afterword", reader)
        }
        7 -> {
          // Any error thrown by the Instant adapter while parsing opened_at is not caught, so it
          // ends the whole episode read.
          openedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openedAt",
              "opened_at", reader)
        }
        8 -> {
          permalink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permalink",
              "permalink", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor-argument order, so for an object that lacks both
    // series and permalink the error names series.
    return JsonEpisode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        series = series ?: throw Util.missingProperty("series", "series", reader),
        pageImages = pageImages ?: throw Util.missingProperty("pageImages", "page_images", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        favoriteCount = favoriteCount ?: throw Util.missingProperty("favoriteCount",
            "favorite_count", reader),
        commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comment_count",
            reader),
        afterword = afterword ?: throw Util.missingProperty("afterword", "afterword", reader),
        openedAt = openedAt ?: throw Util.missingProperty("openedAt", "opened_at", reader),
        permalink = permalink ?: throw Util.missingProperty("permalink", "permalink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, episode: JsonEpisode?) {
    // Writing null is refused; wrap the adapter with nullSafe() when a nullable episode must be
    // written.
    if (episode == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has all nine keys in this order, independent of the input key order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, episode.id)
    writer.name("series")
    jsonSeriesAdapter.toJson(writer, episode.series)
    writer.name("page_images")
    listOfJsonPageImageAdapter.toJson(writer, episode.pageImages)
    writer.name("number")
    intAdapter.toJson(writer, episode.number)
    writer.name("favorite_count")
    longAdapter.toJson(writer, episode.favoriteCount)
    writer.name("comment_count")
    longAdapter.toJson(writer, episode.commentCount)
    writer.name("afterword")
    stringAdapter.toJson(writer, episode.afterword)
    writer.name("opened_at")
    instantAdapter.toJson(writer, episode.openedAt)
    writer.name("permalink")
    stringAdapter.toJson(writer, episode.permalink)
    writer.endObject()
  }
}
