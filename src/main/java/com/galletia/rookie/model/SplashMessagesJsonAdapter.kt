/*
 * Converts SplashMessages to and from a JSON object holding a single "messages" array, handing
 * each list to a Moshi adapter for List<SplashMessage> that is built once in the constructor.
 * Reading ignores unknown keys and fails unless "messages" is present and non-null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SplashMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<SplashMessages>() {
    /**
     * selectName matches "messages" to index 0 and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    private val listOfSplashMessageAdapter: JsonAdapter<List<SplashMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SplashMessage::class.java), kotlin.collections.emptySet(), "messages")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter").append('(').append("SplashMessages").append(')') }
    }

    override fun fromJson(reader: JsonReader): SplashMessages {
        var messages: List<SplashMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be skipped so that unknown keys are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException instead of being stored,
                    // and a repeated key keeps its last value.
                    messages = listOfSplashMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so an absent "messages" fails with the
        // reader positioned past the object.
        return SplashMessages(
            messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SplashMessages?) {
        if (value_ == null) {
            // Nullable values have to go through a nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfSplashMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
