/*
 * Reads and writes RequestSearch as a JSON object with a string "q" and integers "limit" and
 * "offset". One int delegate serves both paging fields and one string delegate serves the query,
 * both taken from Moshi when the adapter is built. fromJson collects fields in any order into
 * nullable locals, skips unknown names, and builds the search only after the object closes. toJson
 * writes q, limit and offset in that order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class RequestSearchJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSearch>() {

    /**
     * selectName returns indexes 0, 1 and 2 in the order of this list, so reordering it means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "limit", "offset")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "q")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

    override fun toString(): String = "GeneratedJsonAdapter(RequestSearch)"

    /**
     * For {"offset":20,"q":"cats","limit":10} the branches run 2, 0, 1 and give q "cats", limit 10
     * and offset 20. If "offset" is left out, the constructor step throws.
     */
    override fun fromJson(reader: JsonReader): RequestSearch {
        reader.beginObject()
        var q: String? = null
        var limit: Int? = null
        var offset: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> q = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("q", "q", reader)
                1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                2 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
            }
        }
        reader.endObject()
        // A field that is still null here was never sent, and the first missing one, checked in q,
        // limit, offset order, is the one reported.
        return RequestSearch(
            q = q ?: throw Util.missingProperty("q", "q", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, search: RequestSearch?) {
        // Null cannot be written directly, so callers that want a JSON null must wrap this adapter
        // with nullSafe().
        if (search == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, search.q)
        writer.name("limit")
        intAdapter.toJson(writer, search.limit)
        writer.name("offset")
        intAdapter.toJson(writer, search.offset)
        writer.endObject()
    }
}
