/*
 * Converts ResponseFirstEpisode to and from a JSON object whose single known key, "first_episode",
 * is parsed by the JsonFirstEpisode adapter. fromJson records that value, skips any other keys and
 * then requires that it was set. toJson writes the same key back, so the two directions use one
 * name.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ResponseFirstEpisode].
 */
class ResponseFirstEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseFirstEpisode>() {
    /**
     * The key string must match the JSON exactly. A response that uses "firstEpisode" instead
     * would be skipped and then fail as missing.
     */
    private val options = JsonReader.Options.of("first_episode")
    private val jsonFirstEpisodeAdapter = moshi.adapter<JsonFirstEpisode>(
        JsonFirstEpisode::class.java,
        emptySet(),
        "firstEpisode"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseFirstEpisode)"
    }

    override fun fromJson(reader: JsonReader): ResponseFirstEpisode {
        var firstEpisode: JsonFirstEpisode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under "first_episode" fails at this point, before the rest of
                // the object is read.
                0 -> firstEpisode = jsonFirstEpisodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstEpisode", "first_episode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object closed without a "first_episode" key, the missing-property error reports
        // both the Kotlin name and the JSON name.
        return if (firstEpisode == null) {
            throw Util.missingProperty("firstEpisode", "first_episode", reader)
        } else {
            ResponseFirstEpisode(firstEpisode)
        }
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, episode: ResponseFirstEpisode?) {
        if (episode == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_episode")
        jsonFirstEpisodeAdapter.toJson(writer, episode.firstEpisode)
        writer.endObject()
    }
}
