/*
 * Converts a ResponseBrowse to and from a JSON object with the keys "recommendations" and
 * "authors", handing each list to a list adapter that is taken from the Moshi instance once, at
 * construction. Reading fills two nullable locals as names arrive, in any order. The object is
 * built only after the closing brace, so a missing or null list raises an error instead of falling
 * back to a default. Writing emits both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseBrowseJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBrowse>() {
  /**
   * The index in selectName follows this order: 0 means "recommendations" and 1 means "authors".
   */
  private val options = JsonReader.Options.of("recommendations", "authors")

  private val listOfJsonBrowseRecommendationAdapter =
      moshi.adapter<List<JsonBrowseRecommendation>>(Types.newParameterizedType(List::class.java,
      JsonBrowseRecommendation::class.java), emptySet(), "recommendations")

  private val listOfJsonBrowseAuthorAdapter =
      moshi.adapter<List<JsonBrowseAuthor>>(Types.newParameterizedType(List::class.java,
      JsonBrowseAuthor::class.java), emptySet(), "authors")

  /**
   * The capacity of 36 is the exact result length: 21 characters of prefix, 14 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("ResponseBrowse").append(')') }

  override fun fromJson(reader: JsonReader): ResponseBrowse {
    var recommendations: List<JsonBrowseRecommendation>? = null
    var authors: List<JsonBrowseAuthor>? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, because each branch
    // simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recommendations = listOfJsonBrowseRecommendationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recommendations", "recommendations", reader)
        1 -> authors = listOfJsonBrowseAuthorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authors", "authors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseBrowse(
        recommendations = recommendations ?: throw Util.missingProperty("recommendations",
            "recommendations", reader),
        authors = authors ?: throw Util.missingProperty("authors", "authors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBrowse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    listOfJsonBrowseRecommendationAdapter.toJson(writer, value_.recommendations)
    writer.name("authors")
    listOfJsonBrowseAuthorAdapter.toJson(writer, value_.authors)
    writer.endObject()
  }
}
