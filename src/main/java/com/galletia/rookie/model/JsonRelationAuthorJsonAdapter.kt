/*
 * Reads and writes JsonRelationAuthor as a JSON object with id and is_followed, and hands each
 * value to Moshi's String or Boolean adapter. fromJson keeps each field in a nullable local, skips
 * unknown keys and checks that both fields are present only after endObject, so a missing key and
 * an explicit null raise different errors. toJson writes both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonRelationAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRelationAuthor>() {

    /**
     * Index 0 is id and index 1 is is_followed, and the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "is_followed")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFollowed")

    override fun toString(): String = "GeneratedJsonAdapter(JsonRelationAuthor)"

    override fun fromJson(reader: JsonReader): JsonRelationAuthor {
        reader.beginObject()
        var id: String? = null
        var isFollowed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null for is_followed throws unexpectedNull, because no default of false
                // is assumed.
                1 -> isFollowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFollowed", "is_followed", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a"} gets through the loop but then throws here because is_followed
        // is missing.
        val idValue = id ?: throw Util.missingProperty("id", "id", reader)
        val isFollowedValue = isFollowed ?: throw Util.missingProperty("isFollowed", "is_followed", reader)
        return JsonRelationAuthor(idValue, isFollowedValue)
    }

    override fun toJson(writer: JsonWriter, value: JsonRelationAuthor?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_followed")
        booleanAdapter.toJson(writer, value.isFollowed)
        writer.endObject()
    }
}
