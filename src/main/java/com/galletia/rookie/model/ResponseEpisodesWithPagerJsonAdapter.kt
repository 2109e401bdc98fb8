/*
 * Maps a JSON object with "episodes" and "has_next" keys to and from ResponseEpisodesWithPager,
 * handing each value to a Moshi adapter built once in the constructor. fromJson walks the object's
 * names, keeps each known value in a nullable local and skips unknown ones. Only after the object
 * closes does it check that both values were present. toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ResponseEpisodesWithPager].
 */
class ResponseEpisodesWithPagerJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseEpisodesWithPager>() {
    /**
     * The positions in this list are the indexes that selectName returns, so "episodes" must stay
     * at 0 and "has_next" at 1 to match the when branches.
     */
    private val options = JsonReader.Options.of("episodes", "has_next")
    private val listOfJsonEpisodeAdapter = moshi.adapter<List<JsonEpisode>>(
        Types.newParameterizedType(List::class.java, JsonEpisode::class.java),
        emptySet(),
        "episodes"
    )
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasNext")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseEpisodesWithPager)"
    }

    override fun fromJson(reader: JsonReader): ResponseEpisodesWithPager {
        var episodes: List<JsonEpisode>? = null
        var hasNext: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once, which is separate
                // from a missing key. If a key appears twice, the later value overwrites the
                // earlier one.
                0 -> episodes = listOfJsonEpisodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("episodes", "episodes", reader)
                1 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasNext",
                    "has_next",
                    reader
                )
                -1 -> {
                    // An unknown key such as "total": 5 is skipped together with its value, so
                    // extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after endObject, in field order. If both keys are absent, the
        // error names "episodes".
        return if (episodes == null) {
            throw Util.missingProperty("episodes", "episodes", reader)
        } else if (hasNext == null) {
            throw Util.missingProperty("hasNext", "has_next", reader)
        } else {
            ResponseEpisodesWithPager(episodes, hasNext)
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseEpisodesWithPager?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("episodes")
        listOfJsonEpisodeAdapter.toJson(writer, value.episodes)
        writer.name("has_next")
        booleanAdapter.toJson(writer, value.hasNext)
        writer.endObject()
    }
}
