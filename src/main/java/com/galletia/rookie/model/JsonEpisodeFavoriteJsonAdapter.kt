/*
 * Converts between a JsonEpisodeFavorite and a JSON object with the keys episode_number, count,
 * total and pickup. The constructor fetches one delegate adapter per value type from the given
 * Moshi instance, and both directions reuse these adapters on every call. fromJson walks the
 * object's keys once and uses the options table to map each key to a branch index. It then checks
 * that all four values arrived non-null. toJson writes the same four keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonEpisodeFavoriteJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonEpisodeFavorite>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0 to 3 in fromJson
   * depend on this exact order; reordering the names without renumbering the branches would store
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode_number", "count",
      "total", "pickup")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "episodeNumber")

  /**
   * This one Long adapter decodes and encodes both count and total, even though it is labelled
   * with the count property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "pickup")

  /**
   * The capacity 41 is only a starting buffer size; the resulting text is
   * GeneratedJsonAdapter(JsonEpisodeFavorite).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JsonEpisodeFavorite").append(')')
     }

  override fun fromJson(reader: JsonReader): JsonEpisodeFavorite {
    // These nullable locals record which keys have been seen so far; if a key appears twice, the
    // later value overwrites the earlier one.
    var episodeNumber: Int? = null
    var count: Long? = null
    var total: Long? = null
    var pickup: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once with unexpectedNull, while an absent key is
          // only caught after the loop by missingProperty, so the two cases produce different
          // errors.
          episodeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeNumber",
              "episode_number", reader)
        }
        1 -> {
          count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
        }
        2 -> {
          total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }
        3 -> {
          pickup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickup", "pickup",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, so the loop resumes cleanly at
          // the next key and unrecognised fields never cause a failure.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so the reader ends up positioned after
    // this value for whatever reads next.
    reader.endObject()
    // Every property is required, and the first one missing, checked in the order episodeNumber,
    // count, total, pickup, is the one reported; for example {"episode_number":3,"count":1} fails
    // naming total.
    return JsonEpisodeFavorite(
        episodeNumber = episodeNumber ?: throw Util.missingProperty("episodeNumber",
            "episode_number", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        pickup = pickup ?: throw Util.missingProperty("pickup", "pickup", reader)
    )
  }

  override fun toJson(writer: JsonWriter, favorite: JsonEpisodeFavorite?) {
    // Null is rejected instead of being written as JSON null; a caller that needs nulls must wrap
    // this adapter with nullSafe().
    if (favorite == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are always written in this order, whatever order they had in the JSON that was
    // read.
    writer.beginObject()
    writer.name("episode_number")
    intAdapter.toJson(writer, favorite.episodeNumber)
    writer.name("count")
    longAdapter.toJson(writer, favorite.count)
    writer.name("total")
    longAdapter.toJson(writer, favorite.total)
    writer.name("pickup")
    booleanAdapter.toJson(writer, favorite.pickup)
    writer.endObject()
  }
}
