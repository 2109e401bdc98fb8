/*
 * Maps JsonUser to and from a JSON object with the keys author_id, nickname, is_author and
 * icon_url. Unlike the other adapters here, it reads nickname through a nullable String adapter,
 * so a null or missing nickname is accepted. The other three keys are checked both for null and
 * for absence.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonUserJsonAdapter(moshi: Moshi) : JsonAdapter<JsonUser>() {

    private val options = JsonReader.Options.of("author_id", "nickname", "is_author", "icon_url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "authorId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nickname")

    /**
     * The adapter is looked up by the primitive boolean class because isAuthor is a non-null
     * Boolean. A null is_author fails when reading.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isAuthor")

    override fun toString(): String {
        // 30 = 21 for the prefix + 8 for the type name + 1 for the closing parenthesis.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("JsonUser").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): JsonUser {
        var authorId: String? = null
        var nickname: String? = null
        // This is a nullable Boolean so that an absent is_author can be told apart from false.
        var isAuthor: Boolean? = null
        var iconUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> authorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("authorId",
                        "author_id", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // nickname null in the result.
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> isAuthor = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isAuthor",
                        "is_author", reader)
                3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl",
                        "icon_url", reader)
            }
        }
        reader.endObject()
        return JsonUser(
                authorId ?: throw missingProperty("authorId", "author_id", reader),
                nickname,
                isAuthor ?: throw missingProperty("isAuthor", "is_author", reader),
                iconUrl ?: throw missingProperty("iconUrl", "icon_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, jsonUser: JsonUser?) {
        if (jsonUser == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("author_id")
        stringAdapter.toJson(writer, jsonUser.authorId)
        writer.name("nickname")
        // A null nickname is passed on to the writer, and the writer's null-serialization setting
        // decides whether the key appears at all.
        nullableStringAdapter.toJson(writer, jsonUser.nickname)
        writer.name("is_author")
        booleanAdapter.toJson(writer, jsonUser.isAuthor)
        writer.name("icon_url")
        stringAdapter.toJson(writer, jsonUser.iconUrl)
        writer.endObject()
    }
}
