/*
 * Reads and writes JsonAuthorWithStatusMessage for Moshi by handing each of its two keys to a
 * nested adapter fetched at construction. fromJson loops over the keys and afterwards rejects a
 * missing author, while a null author fails as soon as it is read; toJson writes both keys in a
 * fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class JsonAuthorWithStatusMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<JsonAuthorWithStatusMessage>() {
    override fun toString(): String {
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("JsonAuthorWithStatusMessage").append(')')
        return sb.toString()
    }

    /**
     * Index 0 is author and 1 is status_message, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("author", "status_message")
    /**
     * The nested author object is read by whatever adapter Moshi returns for JsonAuthor, such as
     * JsonAuthorJsonAdapter with its own required-key checks.
     */
    private val jsonAuthorAdapter: JsonAdapter<JsonAuthor> =
        moshi.adapter(JsonAuthor::class.java, emptySet(), "author")

    private val nullableJsonStatusMessageAdapter: JsonAdapter<JsonStatusMessage?> =
        moshi.adapter(JsonStatusMessage::class.java, emptySet(), "statusMessage")

    override fun fromJson(reader: JsonReader): JsonAuthorWithStatusMessage {
        val result: JsonAuthorWithStatusMessage
        var author: JsonAuthor? = null
        var statusMessage: JsonStatusMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = jsonAuthorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("author", "author", reader)

                // A null and an absent status_message both leave statusMessage null.
                1 -> statusMessage = nullableJsonStatusMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name and value together, so the loop stays on key
                    // boundaries.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = JsonAuthorWithStatusMessage(
            author = author ?: throw Util.missingProperty("author", "author", reader), statusMessage = statusMessage
        )
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: JsonAuthorWithStatusMessage?) {
        if (value == null) {
            // Null cannot be written here; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        jsonAuthorAdapter.toJson(writer, value.author)
        writer.name("status_message")
        nullableJsonStatusMessageAdapter.toJson(writer, value.statusMessage)
        writer.endObject()
    }
}
