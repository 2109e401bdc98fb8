/*
 * Reads and writes ResponseEpisode. The "episode" key is required and non-null, while the four
 * neighbor keys are optional and go through shared nullable String and Int adapters. fromJson
 * collects values in locals in any key order and skips unknown names. toJson passes every field,
 * null neighbors included, to its adapter in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseEpisode>() {
  private val options = JsonReader.Options.of("episode", "next_episode_id", "next_episode_number",
      "previous_episode_id", "previous_episode_number")

  private val jsonEpisodeAdapter = moshi.adapter<JsonEpisode>(JsonEpisode::class.java, emptySet(),
      "episode")

  /**
   * Both id fields share this adapter, and both number fields share the Int adapter below.
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "nextEpisodeId")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null can be returned as null rather
   * than being read as a primitive int.
   */
  private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "nextEpisodeNumber")

  /**
   * The capacity of 37 is 21 prefix characters, plus 15 for the type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ResponseEpisode").append(')') }

  override fun fromJson(reader: JsonReader): ResponseEpisode {
    var episode: JsonEpisode? = null
    var nextEpisodeId: String? = null
    var nextEpisodeNumber: Int? = null
    var previousEpisodeId: String? = null
    var previousEpisodeNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episode = jsonEpisodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode",
            "episode", reader)
        // A neighbor key that is null and one that is absent both leave its local null, and
        // neither raises an error.
        1 -> nextEpisodeId = nullableStringAdapter.fromJson(reader)
        2 -> nextEpisodeNumber = nullableIntAdapter.fromJson(reader)
        3 -> previousEpisodeId = nullableStringAdapter.fromJson(reader)
        4 -> previousEpisodeNumber = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only episode is checked after the loop; the four neighbor values pass through exactly as
    // read.
    return ResponseEpisode(
        episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        nextEpisodeId = nextEpisodeId,
        nextEpisodeNumber = nextEpisodeNumber,
        previousEpisodeId = previousEpisodeId,
        previousEpisodeNumber = previousEpisodeNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode")
    jsonEpisodeAdapter.toJson(writer, value_.episode)
    writer.name("next_episode_id")
    nullableStringAdapter.toJson(writer, value_.nextEpisodeId)
    writer.name("next_episode_number")
    nullableIntAdapter.toJson(writer, value_.nextEpisodeNumber)
    writer.name("previous_episode_id")
    nullableStringAdapter.toJson(writer, value_.previousEpisodeId)
    writer.name("previous_episode_number")
    nullableIntAdapter.toJson(writer, value_.previousEpisodeNumber)
    writer.endObject()
  }
}
