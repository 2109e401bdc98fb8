/*
 * Moshi adapter converting RequestAuthorization to and from a JSON object with a single
 * authorization field. Reading walks each name, matches it by index through options, skips unknown
 * names and fails on a null or absent authorization. Writing emits that one field and rejects a
 * null value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestAuthorizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestAuthorization>() {
  /**
   * Index 0 from selectName means authorization.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorization")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorization")

  override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(").append("RequestAuthorization").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): RequestAuthorization {
    var authorization: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options; a repeated authorization key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          authorization = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("authorization", "authorization", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here instead of building an object with no authorization.
    return RequestAuthorization(
        authorization = authorization ?: throw Util.missingProperty("authorization",
            "authorization", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestAuthorization?) {
    // Null is writable only through nullSafe(), which handles null before this adapter runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization")
    stringAdapter.toJson(writer, value.authorization)
    writer.endObject()
  }
}
