/*
 * Converts JsonGarteZa to and from a JSON object with Moshi. fromJson walks the object's keys
 * once, matching each against a fixed name table and keeping the latest value for each key in a
 * local. It builds the model only after the closing brace. toJson writes the six keys back in one
 * fixed order. Both directions share one String adapter for the five text fields and one Instant
 * adapter for created_at.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class JsonGarteZaJsonAdapter(moshi: Moshi) : JsonAdapter<JsonGarteZa>() {
    /**
     * Order matters: selectName returns a key's index in this list, and the when branches in
     * fromJson rely on 0 for id through 5 for created_at.
     */
    private val options = JsonReader.Options.of("id",
            "episode_id",
            "nickname",
            "display_id",
            "body",
            "created_at")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "createdAt")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JsonGarteZa" + ')'
    }

    override fun fromJson(reader: JsonReader): JsonGarteZa? {
        reader.beginObject()
        var id: String? = null
        var episodeId: String? = null
        var nickname: String? = null
        var displayId: String? = null
        var body: String? = null
        var createdAt: Instant? = null
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws at once, while a repeated key simply
            // overwrites, so {"id":"a","id":"b"} leaves id as "b".
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    episodeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("episodeId", "episode_id", reader)
                2 ->
                    nickname =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                3 ->
                    displayId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayId", "display_id", reader)
                4 ->
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                5 ->
                    createdAt = instantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects, so extra fields don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is only detected here, after endObject, and throws naming
        // both the Kotlin property and the JSON key.
        return JsonGarteZa(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episode_id", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                displayId = displayId ?: throw Util.missingProperty("displayId", "display_id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JsonGarteZa?) {
        // Null is refused rather than written as JSON null; callers that want JSON null must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value!!.id)
        writer.name("episode_id")
        stringAdapter.toJson(writer, value.episodeId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("display_id")
        stringAdapter.toJson(writer, value.displayId)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        instantAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
