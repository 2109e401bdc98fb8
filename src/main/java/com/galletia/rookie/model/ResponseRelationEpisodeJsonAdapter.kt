/*
 * Converts ResponseRelationEpisode to and from a JSON object, handing each of its three properties
 * to a Moshi adapter obtained once in the constructor. Reading matches each key against a fixed
 * options table, decodes known values and skips unknown ones. The object is built only after the
 * closing brace, so an absent or null field raises an error that carries the reader's path.
 * Writing emits the three keys in a fixed order and rejects a null root value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRelationEpisodeJsonAdapter : JsonAdapter<ResponseRelationEpisode> {
  /**
   * Key table whose indices 0, 1 and 2 match the when branches in fromJson; reordering the names
   * without the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options

  private val jsonRelationSeriesAdapter: JsonAdapter<JsonRelationSeries>

  private val jsonRelationEpisodeAdapter: JsonAdapter<JsonRelationEpisode>

  private val jsonRelationAuthorAdapter: JsonAdapter<JsonRelationAuthor>

  constructor(moshi: Moshi) : super() {
    this.options = JsonReader.Options.of("series", "episode", "author")
    this.jsonRelationSeriesAdapter = moshi.adapter(JsonRelationSeries::class.java, emptySet(), "series")
    this.jsonRelationEpisodeAdapter = moshi.adapter(JsonRelationEpisode::class.java, emptySet(), "episode")
    this.jsonRelationAuthorAdapter = moshi.adapter(JsonRelationAuthor::class.java, emptySet(), "author")
  }

  /**
   * Capacity 45 is the exact length: 21 characters of prefix, 23 of class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseRelationEpisode").append(')') }

  override fun fromJson(reader: JsonReader): ResponseRelationEpisode {
    var series: JsonRelationSeries? = null
    var episode: JsonRelationEpisode? = null
    var author: JsonRelationAuthor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here throws at once, while a repeated key just overwrites the earlier value.
        0 -> series = this.jsonRelationSeriesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("series", "series", reader)

        1 -> episode = this.jsonRelationEpisodeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("episode", "episode", reader)

        2 -> author = this.jsonRelationAuthorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("author", "author", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseRelationEpisode(
        series = series ?: throw Util.missingProperty("series", "series", reader),
        episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader)
    )
  }

  /**
   * Null is rejected here; callers that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseRelationEpisode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("series")
    this.jsonRelationSeriesAdapter.toJson(writer, value_.series)
    writer.name("episode")
    this.jsonRelationEpisodeAdapter.toJson(writer, value_.episode)
    writer.name("author")
    this.jsonRelationAuthorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }
}
