/*
 * Reads and writes ResponseRankingHallOfFame as a JSON object holding one seasons array. fromJson
 * scans names against a one-entry options table and decodes a match through the
 * List<JsonHallOfFameSeason> adapter built from the Moshi instance in the constructor. Unknown
 * names are discarded together with their values. toJson mirrors this and writes only the seasons
 * key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResponseRankingHallOfFame の [com.squareup.moshi.JsonAdapter] 実装
 */
class ResponseRankingHallOfFameJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRankingHallOfFame>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seasons"
    )
    private val listOfJsonHallOfFameSeasonAdapter: JsonAdapter<List<JsonHallOfFameSeason>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            JsonHallOfFameSeason::class.java
        ),
        emptySet(), "seasons"
    )
    /**
     * 47 is 21 for "GeneratedJsonAdapter(", 25 for "ResponseRankingHallOfFame" and 1 for ')'.
     */
    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("ResponseRankingHallOfFame")
        append(')')
    }
    override fun fromJson(reader: JsonReader): ResponseRankingHallOfFame {
        reader.beginObject()
        var seasons: List<JsonHallOfFameSeason>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> seasons = listOfJsonHallOfFameSeasonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("seasons", "seasons", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty seasons array is accepted; only an absent key throws, with the reader's path in
        // the message.
        return ResponseRankingHallOfFame(
            seasons = seasons ?: throw Util.missingProperty("seasons", "seasons", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: ResponseRankingHallOfFame?) {
        // A nullable field has to use this adapter through nullSafe(), because null is refused
        // here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seasons")
        listOfJsonHallOfFameSeasonAdapter.toJson(writer, value.seasons)
        writer.endObject()
    }
}
