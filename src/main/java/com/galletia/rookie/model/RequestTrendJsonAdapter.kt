/*
 * Converts RequestTrend to and from a JSON object with the keys limit, offset, filter and
 * magazine_category, passing each value to an adapter taken from the Moshi instance given to the
 * constructor. fromJson gathers the four values into nullable locals while it walks the object and
 * skips unknown keys. It builds RequestTrend only after endObject, and throws if any key is absent
 * or holds JSON null. toJson writes all four keys in a fixed order and rejects a null value.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestTrendJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTrend>() {
    /**
     * Each name's position in this list is the branch number that selectName returns in fromJson,
     * so reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("limit", "offset", "filter", "magazine_category")

    /**
     * This one Int adapter serves both limit and offset.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "limit")
    private val requestSeriesFilterAdapter: JsonAdapter<RequestSeriesFilter> =
        moshi.adapter(RequestSeriesFilter::class.java, emptySet(), "filter")
    private val requestMagazineCategoryAdapter: JsonAdapter<RequestMagazineCategory> =
        moshi.adapter(RequestMagazineCategory::class.java, emptySet(), "magazineCategory")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RequestTrend").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestTrend {
        reader.beginObject()
        var limit: Int? = null
        var offset: Int? = null
        var filter: RequestSeriesFilter? = null
        var magazineCategory: RequestMagazineCategory? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and a repeated key simply
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but JSON null fails here at once instead of being
                    // stored.
                    limit = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("limit", "limit", reader)
                }

                1 -> {
                    offset = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offset", "offset", reader)
                }

                2 -> {
                    filter = requestSeriesFilterAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filter", "filter", reader)
                }

                3 -> {
                    // The error reports the Kotlin property magazineCategory and the JSON key
                    // magazine_category separately.
                    magazineCategory = requestMagazineCategoryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("magazineCategory", "magazine_category", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null here never appeared in the object, so missingProperty reports
        // it.
        return RequestTrend(
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
            magazineCategory = magazineCategory ?: throw
                Util.missingProperty("magazineCategory", "magazine_category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestTrend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("filter")
        requestSeriesFilterAdapter.toJson(writer, value_.filter)
        writer.name("magazine_category")
        requestMagazineCategoryAdapter.toJson(writer, value_.magazineCategory)
        writer.endObject()
    }
}
