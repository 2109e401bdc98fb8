/*
 * Converts JsonSeriesAward to and from a JSON object with the keys series_id, text, type and
 * created_at, using String and Instant adapters taken from the given Moshi. fromJson reads the
 * keys in any order into local nullables and skips unknown keys. It builds the object only after
 * the closing brace, so all four keys must be present and non-null. toJson writes the same keys in
 * a fixed order.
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
class JsonSeriesAwardJsonAdapter(moshi: Moshi) : JsonAdapter<JsonSeriesAward>() {
    /**
     * selectName returns an index into this list, so series_id is 0 and created_at is 3;
     * reordering it without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("series_id", "text", "type", "created_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "seriesId")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java, emptySet(), "createdAt")

    public override fun toString(): String {
        return "GeneratedJsonAdapter(JsonSeriesAward)"
    }

    public override fun fromJson(reader: JsonReader): JsonSeriesAward {
        var seriesId: String? = null
        var text: String? = null
        var type: String? = null
        var createdAt: Instant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins, e.g. {"text":"a","text":"b"}
            // yields text "b".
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
                    // skipValue moves past the whole value, including nested arrays or objects, so
                    // the next hasNext starts at a fresh key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed with unexpectedNull; a key never seen is still
        // null here and fails with missingProperty.
        return JsonSeriesAward(
            seriesId = seriesId ?: throw Util.missingProperty("seriesId", "series_id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: JsonSeriesAward?) {
        if (value == null) {
            // Only non-null values can be written; a null value throws before the writer is
            // touched.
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
