/*
 * Converts series status strings (ongoing, finished, oneshot) to enum cases and back, with Moshi
 * adapters for required and nullable fields. Decoding goes through the companion lookups, which do
 * an exact linear match on rawValue.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class SeriesStatus(override val rawValue: String) : RawRepresentable<String> {
    Ongoing("ongoing"),
    Finished("finished"),
    Oneshot("oneshot");

    companion object {

        /**
         * An unmatched string throws NoSuchElementException instead of returning a default.
         */
        fun fromRawValue(rawValue: String): SeriesStatus {
            return values().first { it.rawValue == rawValue }
        }

        fun fromRawValueOrNull(rawValue: String): SeriesStatus? {
            return values().firstOrNull { it.rawValue == rawValue }
        }

    }


    class JsonAdapter {
        @ToJson
        fun toJson(enumSeriesStatus: SeriesStatus) = enumSeriesStatus.rawValue

        @FromJson
        fun fromJson(rawValue: String): SeriesStatus = try {
            fromRawValue(rawValue)
        } catch (e: Throwable) {
            throw JsonDataException(e)
        }

    }


    class NullableJsonAdapter {
        @ToJson
        fun toJson(enumSeriesStatus: SeriesStatus?) = enumSeriesStatus?.rawValue

        /**
         * Null or unknown input yields null here, unlike the Oneshot fallback used by
         * statusAsEnum.
         */
        @FromJson
        fun fromJson(rawValue: String?) = rawValue?.let { fromRawValueOrNull(rawValue) }

    }


}
