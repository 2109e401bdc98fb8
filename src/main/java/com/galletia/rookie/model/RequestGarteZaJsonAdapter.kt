/*
 * Moshi adapter converting RequestGarteZa to and from a JSON object with nickname and body
 * strings. Reading matches each name by its index in options, skips unknown names and rejects a
 * null or missing value for either field. Writing always emits nickname then body and refuses a
 * null value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestGarteZaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestGarteZa>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nickname", "body")

  /**
   * One String adapter serves both nickname and body.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  override fun toString(): String = StringBuilder(43)
      .append("GeneratedJsonAdapter(").append("RequestGarteZa").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): RequestGarteZa {
    var nickname: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 means nickname and 1 means body, following the order in options; key order in the input
      // does not matter.
      when (reader.selectName(options)) {
        0 -> {
          nickname = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nickname", "nickname", reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so an object carrying only nickname fails on body.
    return RequestGarteZa(
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RequestGarteZa?) {
    // Null is writable only through nullSafe(), which handles null before this adapter runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
