/*
 * Reads and writes JsonStatusMessage as a JSON object with five keys. The strings, the nested user
 * object and the timestamp go to adapters that the Moshi instance resolves when this adapter is
 * built. fromJson accepts keys in any order, collects them into nullable locals, and checks all
 * five once the object ends. toJson writes them in a fixed order.
 */
package com.galletia.rookie.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.Instant

class JsonStatusMessageJsonAdapter(moshi: Moshi) : JsonAdapter<JsonStatusMessage>() {

    /**
     * The position in this list is the value selectName yields, so branches 0 through 4 in
     * fromJson must follow id, body, user, created_at and permalink.
     */
    private val options = JsonReader.Options.of("id", "body", "user", "created_at", "permalink")

    /**
     * One String adapter serves id, body and permalink alike.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val jsonUserAdapter = moshi.adapter<JsonUser>(JsonUser::class.java, emptySet(), "user")

    /**
     * The text format of created_at is set by whatever Instant adapter the Moshi instance
     * provides, not by this class.
     */
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "createdAt")

    override fun toString(): String {
        // 39 = 21 for the prefix + 17 for the type name + 1 for the closing parenthesis.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("JsonStatusMessage").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): JsonStatusMessage {
        var id: String? = null
        var body: String? = null
        var user: JsonUser? = null
        var createdAt: Instant? = null
        var permalink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that matches nothing gives -1 and is skipped along with its value, so extra
            // fields in the payload do not cause a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body",
                        reader)
                2 -> user = jsonUserAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user",
                        reader)
                3 -> createdAt = instantAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
                        "created_at", reader)
                4 -> permalink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("permalink",
                        "permalink", reader)
            }
        }
        reader.endObject()
        // A missing key throws here, reporting both its property name and its JSON name. For
        // example, an object without created_at reports createdAt and created_at.
        return JsonStatusMessage(
                id ?: throw missingProperty("id", "id", reader),
                body ?: throw missingProperty("body", "body", reader),
                user ?: throw missingProperty("user", "user", reader),
                createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                permalink ?: throw missingProperty("permalink", "permalink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, jsonStatusMessage: JsonStatusMessage?) {
        // Null cannot be written directly; a caller that must emit null has to use the nullSafe
        // wrapper.
        if (jsonStatusMessage == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, jsonStatusMessage.id)
        writer.name("body")
        stringAdapter.toJson(writer, jsonStatusMessage.body)
        writer.name("user")
        jsonUserAdapter.toJson(writer, jsonStatusMessage.user)
        writer.name("created_at")
        instantAdapter.toJson(writer, jsonStatusMessage.createdAt)
        writer.name("permalink")
        stringAdapter.toJson(writer, jsonStatusMessage.permalink)
        writer.endObject()
    }
}
