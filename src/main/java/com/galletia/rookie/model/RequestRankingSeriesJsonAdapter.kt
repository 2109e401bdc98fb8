/*
 * Reads and writes RequestRankingSeries as a JSON object with keys "type" and "group", each passed
 * to the Moshi adapter for its type. Keys may arrive in any order: selectName returns 0 or 1 by
 * position in the options table, or -1 for any other name, which is skipped. Both values are
 * checked only after endObject, so an object holding only "group" fails on the missing "type".
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RequestRankingSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRankingSeries>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "group")
    private val rankingTypeAdapter: JsonAdapter<RankingType> =
        moshi.adapter(RankingType::class.java, setOf(), "type")
    private val requestRankingGroupAdapter: JsonAdapter<RequestRankingGroup> =
        moshi.adapter(RequestRankingGroup::class.java, setOf(), "group")

    override fun fromJson(reader: JsonReader): RequestRankingSeries {
        var type: RankingType? = null
        var group: RequestRankingGroup? = null
        reader.beginObject()
     
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = rankingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // An explicit null for "group" throws unexpectedNull here instead of reaching the
                // missingProperty check below.
                1 -> group = requestRankingGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return RequestRankingSeries(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestRankingSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        // Keys are always written in the order type, then group, whatever order they were read in.
        writer.name("type")
        rankingTypeAdapter.toJson(writer, value_.type)
        
        writer.name("group")
        requestRankingGroupAdapter.toJson(writer, value_.group)
        writer.endObject()
        
    }

    /**
     * 42 is 21 prefix characters, 20 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("RequestRankingSeries")
        append(')')
    }.toString()
}
