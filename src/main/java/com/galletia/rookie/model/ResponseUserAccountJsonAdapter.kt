/*
 * Converts ResponseUserAccount to and from JSON through Moshi, handing each field to an adapter
 * for its type that is looked up once from the Moshi instance at construction. Reading walks the
 * object's keys, keeps the last value seen for each key, skips unknown keys and builds the object
 * only after the whole object is consumed. Writing emits both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUserAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserAccount>() {
    /**
     * The position of each name here is what selectName returns, so the when branches 0 and 1
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_address", "author")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

    private val jsonAuthorAdapter: JsonAdapter<JsonAuthor> = moshi.adapter(JsonAuthor::class.java,
      emptySet(), "author")

    override fun toString(): String {
        return buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseUserAccount").append(')')
    }
    }

    override fun fromJson(reader: JsonReader): ResponseUserAccount {
        var emailAddress: String? = null
        var author: JsonAuthor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, before the rest of the object is read.
                    if (emailAddress == null) {
                        throw Util.unexpectedNull("emailAddress", "email_address", reader)
                    }
                }
                1 -> {
                    author = jsonAuthorAdapter.fromJson(reader)
                    if (author == null) {
                        throw Util.unexpectedNull("author", "author", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local at null and raises a missing-property error
        // here; for example, an object with only email_address fails on author.
        return ResponseUserAccount(
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
          "email_address", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseUserAccount?) {
        // Null is refused outright, so callers that must write null have to wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("author")
        jsonAuthorAdapter.toJson(writer, value.author)
        writer.endObject()
    }
}
