/*
 * Converts JsonSeriesBadge to and from a JSON object with the keys series_id, text, type and
 * created_at, using String and Instant adapters taken from the given Moshi. fromJson gathers the
 * values in any key order and ignores unknown keys. It fails if any of the four is null or absent,
 * and the check happens only after endObject. toJson always emits the four keys in the same order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION",
    "RedundantVisibilityModifier", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class JsonSeriesBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSeriesBadge>() {
    /**
     * The list order must match the when branches below, because selectName returns the position
     * of the matched key, or -1 for a key not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series_id", "text", "type", "created_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "seriesId")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java, emptySet(), "createdAt")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(JsonSeriesBadge)"
    }

    public override fun fromJson(reader: JsonReader): JsonSeriesBadge {
        var seriesId: String? = null
        var text: String? = null
        var type: String? = null
        var createdAt: Instant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the last value replaces the earlier one rather than
            // raising an error.
            when (reader.selectName(options)) {
                0 ->
                    seriesId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("seriesId", "series_id", reader)

                1 ->
                    text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)

                2 ->
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)

                3 ->
                    createdAt = instantAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createdAt", "created_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName discards the unknown key, e.g. "extra", and
                    // skipValue discards its value, e.g. 1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present-but-null key has already thrown unexpectedNull; an absent key reaches here as
        // null and throws missingProperty, e.g. when created_at is missing.
        return JsonSeriesBadge(
            seriesId = seriesId ?: throw Util.missingProperty("seriesId", "series_id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: JsonSeriesBadge?) {
        // Writing a null badge throws rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("series_id")
        stringAdapter.toJson(writer, value.seriesId)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        instantAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
