/*
 * Converts badge category strings to enum cases and back, and supplies Moshi adapters for required
 * and optional fields. Lookups compare against each case's rawValue exactly, so "Story" with a
 * capital letter matches nothing.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class SeriesBadgeType(override val rawValue: String): RawRepresentable<String> {
    Drawing("drawing"),
    Composing("composing"),
    Story("story"),
    Direction("direction"),
    Character("character"),
    Originality("originality");

    companion object {

        /**
         * Throws NoSuchElementException on no match; the strict adapter below wraps it so Moshi
         * reports a data error.
         */
        fun fromRawValue(rawValue: String): SeriesBadgeType {
            return values().first { it.rawValue == rawValue }
        }

        fun fromRawValueOrNull(rawValue: String): SeriesBadgeType? {
            return values().firstOrNull { it.rawValue == rawValue }
        }

    }

    class JsonAdapter {
        @ToJson
        fun toJson(enumSeriesBadgeType: SeriesBadgeType) = enumSeriesBadgeType.rawValue

        @FromJson
        fun fromJson(rawValue: String): SeriesBadgeType = try {
            fromRawValue(rawValue)
        } catch (e: Throwable) {
            throw JsonDataException(e)
        }

    }


    /**
     * Unlike JsonAdapter, this one never throws on an unrecognised badge string; it yields null,
     * so callers cannot tell an unknown value from an absent one.
     */
    class NullableJsonAdapter {
        @ToJson
        fun toJson(enumSeriesBadgeType: SeriesBadgeType?) = enumSeriesBadgeType?.rawValue

        @FromJson
        fun fromJson(rawValue: String?) = rawValue?.let { fromRawValueOrNull(rawValue) }

    }


}
