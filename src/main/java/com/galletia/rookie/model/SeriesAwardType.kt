/*
 * Converts award type strings to enum cases and back, and gives Moshi a strict adapter and a
 * nullable adapter. Both adapters decode through the companion lookups, which scan values() in
 * declaration order for an exact, case-sensitive match.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class SeriesAwardType(override val rawValue: String) : RawRepresentable<String> {
    Gold("gold"),
    Silver("silver"),
    Bronze("bronze"),
    Black("black");

    companion object {

        /**
         * Throws NoSuchElementException when nothing matches, such as "Gold" or "platinum"; the
         * strict adapter rethrows that as JsonDataException.
         */
        fun fromRawValue(rawValue: String): SeriesAwardType {
            return values().first { it.rawValue == rawValue }
        }

        fun fromRawValueOrNull(rawValue: String): SeriesAwardType? {
            return values().firstOrNull { it.rawValue == rawValue }
        }

    }

    class JsonAdapter {
        @ToJson
        fun toJson(enumSeriesAwardType: SeriesAwardType) = enumSeriesAwardType.rawValue

        @FromJson
        fun fromJson(rawValue: String): SeriesAwardType = try {
            fromRawValue(rawValue)
        } catch (e: Throwable) {
            throw JsonDataException(e)
        }

    }


    class NullableJsonAdapter {
        @ToJson
        fun toJson(enumSeriesAwardType: SeriesAwardType?) = enumSeriesAwardType?.rawValue

        /**
         * Both a JSON null and an unknown string such as "platinum" decode to null rather than
         * failing.
         */
        @FromJson
        fun fromJson(rawValue: String?) = rawValue?.let { fromRawValueOrNull(rawValue) }

    }

}
