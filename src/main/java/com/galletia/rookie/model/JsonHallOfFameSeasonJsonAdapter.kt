/*
 * Converts between a JSON object and JsonHallOfFameSeason with Moshi's streaming reader and
 * writer. type, text and description share one string adapter and must be present and non-null,
 * while the two image URLs share a nullable adapter and may be null or absent. Keys are matched by
 * their index in options, so that list and the when branches must stay in the same order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [JsonHallOfFameSeason].
 *
 * @see JsonHallOfFameSeason
 */
public class JsonHallOfFameSeasonJsonAdapter(moshi: Moshi):
        JsonAdapter<JsonHallOfFameSeason>() {
    /**
     * The set of JSON element names to read and write for this adapter.
     *
     * @see JsonReader.Options.of
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "description",
            "series_cover_image_url", "series_special_thumbnail_url")

    /**
     * The prepared adapter to write and read this adapter's `type` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The prepared adapter to write and read this adapter's `seriesCoverImageUrl` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "seriesCoverImageUrl")

    /**
     * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(").append("JsonHallOfFameSeason").append(')')
        val generatedString: String = stringBuilder.toString()
        return generatedString
    }

    /**
     * A null left after the loop means the key never appeared; for the two URL properties it
     * simply becomes a null constructor argument.
     */
    public override fun fromJson(reader: JsonReader): JsonHallOfFameSeason {
        var type: String? = null
        var text: String? = null
        var description: String? = null
        var seriesCoverImageUrl: String? = null
        var seriesSpecialThumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                // There is no null check here: a JSON null from nullableStringAdapter is stored as
                // it is, unlike the three required strings above.
                3 -> seriesCoverImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> seriesSpecialThumbnailUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the three required properties are checked for absence, and only after endObject has
        // consumed the whole object.
        return JsonHallOfFameSeason(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader),
                seriesCoverImageUrl = seriesCoverImageUrl,
                seriesSpecialThumbnailUrl = seriesSpecialThumbnailUrl
        )
    }

    /**
     * A null value throws instead of writing JSON null, unless the adapter is wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: JsonHallOfFameSeason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("series_cover_image_url")
        nullableStringAdapter.toJson(writer, value_.seriesCoverImageUrl)
        writer.name("series_special_thumbnail_url")
        nullableStringAdapter.toJson(writer, value_.seriesSpecialThumbnailUrl)
        writer.endObject()
    }
}
