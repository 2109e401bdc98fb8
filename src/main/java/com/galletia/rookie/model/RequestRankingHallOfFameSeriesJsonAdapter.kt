/*
 * Reads and writes RequestRankingHallOfFameSeries as a JSON object with the single string key
 * "type". fromJson matches each name against the options table, keeps the last "type" value seen
 * and skips every other key. It builds the result only after endObject has consumed the closing
 * brace. toJson writes just that one key.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestRankingHallOfFameSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRankingHallOfFameSeries>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")

    override fun fromJson(reader: JsonReader): RequestRankingHallOfFameSeries {
        var type: String? = null
        reader.beginObject()
     
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "type" fails here, apart from an absent key, which
                // fails after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return RequestRankingHallOfFameSeries(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestRankingHallOfFameSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
        
    }

    /**
     * The capacity of 52 is the exact length: 21 characters of prefix, 30 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("RequestRankingHallOfFameSeries")
        append(')')
    }.toString()
}
