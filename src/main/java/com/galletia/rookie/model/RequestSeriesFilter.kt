/*
 * Maps the three series filters to their lowercase wire strings and back by exact, case-sensitive
 * comparison. The strict lookup and JsonAdapter fail on an unknown string. The lenient lookup and
 * NullableJsonAdapter turn an unknown string into null. Both adapter classes hold Moshi
 * @FromJson/@ToJson methods and take effect only once they are added to a Moshi builder.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class RequestSeriesFilter(
    override val rawValue: String
) : RawRepresentable<String> {

    All("all"),
    Comment("comment"),
    Favorite("favorite");

    companion object {

        fun fromRawValue(rawValue: String): RequestSeriesFilter {
            // first throws NoSuchElementException when nothing matches, so "Comment" with a
            // capital letter finds no entry.
            return values().first { value ->
                value.rawValue == rawValue
            }
        }

        fun fromRawValueOrNull(rawValue: String): RequestSeriesFilter? {
            return values().firstOrNull { value ->
                value.rawValue == rawValue
            }
        }
    }

    class JsonAdapter {

        @FromJson
        fun fromJson(rawValue: String): RequestSeriesFilter {
            return try {
                fromRawValue(rawValue)
            } catch (throwable: Throwable) {
                // Wrapping turns the failed lookup into the data error that Moshi reports for
                // malformed JSON.
                throw JsonDataException(throwable)
            }
        }

        @ToJson
        fun toJson(enumRequestSeriesFilter: RequestSeriesFilter): String {
            return enumRequestSeriesFilter.rawValue
        }
    }

    class NullableJsonAdapter {

        @FromJson
        fun fromJson(rawValue: String?): RequestSeriesFilter? {
            // A JSON null and an unknown string both yield null, so an unrecognised filter is
            // dropped instead of rejected.
            return rawValue?.let { fromRawValueOrNull(it) }
        }

        @ToJson
        fun toJson(enum: RequestSeriesFilter?): String? {
            return enum?.rawValue
        }
    }
}
