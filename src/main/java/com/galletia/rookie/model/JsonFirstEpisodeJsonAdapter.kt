/*
 * Converts between a JSON object and JsonFirstEpisode using Moshi's streaming reader and writer.
 * Each property has its own delegate adapter, fetched once from the Moshi instance at
 * construction, and stringAdapter serves both episodeId and status. fromJson matches keys by their
 * index in options, so that list and the when branches must stay in the same order. toJson writes
 * the same five keys in that order, and every property is required and non-null in both
 * directions.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

/**
 * Generated JsonAdapter for [JsonFirstEpisode].
 *
 * @see JsonFirstEpisode
 */
public class JsonFirstEpisodeJsonAdapter(moshi: Moshi): JsonAdapter<JsonFirstEpisode>() {
    /**
     * The set of JSON element names to read and write for this adapter.
     *
     * @see JsonReader.Options.of
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episode_id", "page_image",
            "favorite_count", "status", "opened_at")

    /**
     * The prepared adapter to write and read this adapter's `episodeId` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "episodeId")

    /**
     * The prepared adapter to write and read this adapter's `pageImage` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val jsonPageImageAdapter: JsonAdapter<JsonPageImage> =
            moshi.adapter(JsonPageImage::class.java, emptySet(), "pageImage")

    /**
     * The prepared adapter to write and read this adapter's `favoriteCount` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "favoriteCount")

    /**
     * The prepared adapter to write and read this adapter's `openedAt` property.
     *
     * @see toJson
     * @see fromJson
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
            "openedAt")

    /**
     * The capacity 38 is the built string's exact length: 21 for "GeneratedJsonAdapter(", 16 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter(").append("JsonFirstEpisode").append(')')
        val generatedString: String = stringBuilder.toString()
        return generatedString
    }

    /**
     * Each property starts null, so a null left after the loop means the key never appeared; a
     * JSON null value is rejected earlier, inside the loop.
     */
    public override fun fromJson(reader: JsonReader): JsonFirstEpisode {
        var episodeId: String? = null
        var pageImage: JsonPageImage? = null
        var favoriteCount: Long? = null
        var status: String? = null
        var openedAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options or -1 for any other key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader on the next name, so unknown keys are
                    // ignored rather than rejected.
                    reader.skipValue()
                }
                // A key that is present with a JSON null throws here, before the rest of the
                // object is read.
                0 -> episodeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("episodeId", "episode_id", reader)
                1 -> pageImage = jsonPageImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageImage", "page_image", reader)
                2 -> favoriteCount = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favoriteCount", "favorite_count", reader)
                3 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> openedAt = instantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openedAt", "opened_at", reader)
            }
        }
        reader.endObject()
        // Absent keys are found only after endObject, and missingProperty reports both the Kotlin
        // name and the JSON name.
        return JsonFirstEpisode(
                episodeId = episodeId ?: throw Util.missingProperty("episodeId", "episode_id", reader),
                pageImage = pageImage ?: throw Util.missingProperty("pageImage", "page_image", reader),
                favoriteCount = favoriteCount ?: throw Util.missingProperty("favoriteCount", "favorite_count",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                openedAt = openedAt ?: throw Util.missingProperty("openedAt", "opened_at", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * allows null.
     */
    public override fun toJson(writer: JsonWriter, value_: JsonFirstEpisode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they were read in, so a round trip can
        // reorder keys and drops any unknown ones.
        writer.beginObject()
        writer.name("episode_id")
        stringAdapter.toJson(writer, value_.episodeId)
        writer.name("page_image")
        jsonPageImageAdapter.toJson(writer, value_.pageImage)
        writer.name("favorite_count")
        longAdapter.toJson(writer, value_.favoriteCount)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("opened_at")
        instantAdapter.toJson(writer, value_.openedAt)
        writer.endObject()
    }
}
