/*
 * Converts RequestRanking to and from a JSON object whose only recognised key is "type". The value
 * is handed to whatever adapter the Moshi instance supplies for RankingType. Names outside the
 * options table are skipped together with their values, and a repeated "type" overwrites the
 * earlier one. The result is built only after endObject.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestRankingJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRanking>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val rankingTypeAdapter: JsonAdapter<RankingType> =
        moshi.adapter(RankingType::class.java, setOf(), "type")

    override fun fromJson(reader: JsonReader): RequestRanking {
        var type: RankingType? = null
        reader.beginObject()
     
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the RankingType adapter throws here, so it is never confused
                // with a missing key.
                0 -> type = rankingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
        
        return RequestRanking(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Accepts only non-null values, so a caller that writes a possibly null RequestRanking must
     * first wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RequestRanking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("type")
        rankingTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
        
    }

    /**
     * 36 is 21 characters of prefix, 14 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("RequestRanking")
        append(')')
    }.toString()
}
