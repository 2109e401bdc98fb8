/*
 * Reads and writes JsonRelationEpisode as a JSON object with id, is_favorited and
 * comment_display_id. fromJson keeps each field in a nullable local and skips unknown keys. id and
 * is_favorited must be present and non-null, while comment_display_id may be either absent or
 * null. toJson writes the keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonRelationEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRelationEpisode>() {

    /**
     * The indexes follow this order, 0 is id, 1 is is_favorited and 2 is comment_display_id, and
     * they must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_favorited", "comment_display_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFavorited")

    // "comment_display_id" may be null
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commentDisplayId")

    override fun toString(): String = "GeneratedJsonAdapter(JsonRelationEpisode)"

    override fun fromJson(reader: JsonReader): JsonRelationEpisode {
        reader.beginObject()
        var id: String? = null
        var isFavorited: Boolean? = null
        var commentDisplayId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isFavorited = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFavorited", "is_favorited", reader)
                // There is no null check here, so an absent key and an explicit null both leave
                // commentDisplayId null.
                2 -> commentDisplayId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // skipName and then skipValue consume both the name and the value of an
                    // unknown key, so the next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        val isFavoritedValue = isFavorited ?: throw Util.missingProperty("isFavorited", "is_favorited", reader)
        // commentDisplayId is passed on without a missingProperty check, unlike the two required
        // fields.
        return JsonRelationEpisode(idValue, isFavoritedValue, commentDisplayId)
    }

    override fun toJson(writer: JsonWriter, value: JsonRelationEpisode?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_favorited")
        booleanAdapter.toJson(writer, value.isFavorited)
        writer.name("comment_display_id")
        // The value may be null, and in that case whether the key appears in the output depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.commentDisplayId)
        writer.endObject()
    }
}
