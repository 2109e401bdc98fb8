/*
 * Lists the magazine categories a request can carry, each tied to the lowercase string used in
 * JSON. It comes with two Moshi adapters: a strict one that rejects unknown strings and a lenient
 * one that turns unknown strings and null into null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class RequestMagazineCategory(override val rawValue: String) : RawRepresentable<String> {
    All("all"),
    Boys("boys"),
    Youths("youths"),
    Girls("girls");

    class JsonAdapter {
        /**
         * An unknown string such as "adults" makes first throw NoSuchElementException, which is
         * rewrapped as JsonDataException so Moshi reports a data error.
         */
        @FromJson
        fun fromJson(rawValue: String): RequestMagazineCategory = try {
            fromRawValue(rawValue)
        }
        catch (e: Throwable) {
            throw JsonDataException(e)
        }

        @ToJson
        fun toJson(enumRequestMagazineCategory: RequestMagazineCategory): String = enumRequestMagazineCategory.rawValue
    }

    class NullableJsonAdapter {
        @FromJson
        fun fromJson(rawValue: String?): RequestMagazineCategory? = rawValue?.let { fromRawValueOrNull(it) }

        @ToJson
        fun toJson(value: RequestMagazineCategory?): String? = value?.rawValue
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "Boys" matches no entry, while "boys" matches
         * Boys.
         */
        fun fromRawValue(rawValue: String): RequestMagazineCategory = values().first { it.rawValue == rawValue }
        fun fromRawValueOrNull(rawValue: String): RequestMagazineCategory? = values().firstOrNull { it.rawValue == rawValue }
    }
}
