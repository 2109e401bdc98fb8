/*
 * Reads and writes ResponseEpisodeCommentsWithPager as a JSON object with "episode_comments" and
 * "has_next", using a list adapter and a Boolean adapter taken from Moshi at construction.
 * fromJson collects both values into nullable locals in any key order and skips unknown names. It
 * builds the object only after endObject, so each field must be present and non-null. toJson
 * writes the two names in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseEpisodeCommentsWithPagerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseEpisodeCommentsWithPager>() {
  private val options = JsonReader.Options.of("episode_comments", "has_next")

  private val listOfJsonGarteZaAdapter =
      moshi.adapter<List<JsonGarteZa>>(Types.newParameterizedType(List::class.java,
      JsonGarteZa::class.java), emptySet(), "episodeComments")

  /**
   * The adapter returns a nullable Boolean, so a JSON null comes back as null and is caught by the
   * unexpectedNull check in fromJson instead of failing inside the adapter.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasNext")

  /**
   * The capacity of 54 is 21 prefix characters, plus 32 for the type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("ResponseEpisodeCommentsWithPager").append(')') }

  override fun fromJson(reader: JsonReader): ResponseEpisodeCommentsWithPager {
    var episodeComments: List<JsonGarteZa>? = null
    var hasNext: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeComments = listOfJsonGarteZaAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("episodeComments", "episode_comments", reader)
        1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasNext", "has_next", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseEpisodeCommentsWithPager(
        episodeComments = episodeComments ?: throw Util.missingProperty("episodeComments",
            "episode_comments", reader),
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseEpisodeCommentsWithPager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode_comments")
    listOfJsonGarteZaAdapter.toJson(writer, value_.episodeComments)
    writer.name("has_next")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.endObject()
  }
}
