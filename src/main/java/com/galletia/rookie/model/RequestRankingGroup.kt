/*
 * Maps each ranking group to the lowercase string used in JSON and back. It offers a strict Moshi
 * adapter that rejects unknown strings and a lenient one that turns them into null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class RequestRankingGroup(override val rawValue: String): RawRepresentable<String> {
    Boys("boys"),
    Youths("youths"),
    Girls("girls"),
    Comment("comment"),
    NewOneshot("new_oneshot");


    companion object {
        /**
         * Scans all five constants in order and throws NoSuchElementException when none matches,
         * which the strict adapter below catches.
         */
        fun fromRawValue(rawValue: String): RequestRankingGroup = values().first { it.rawValue == rawValue }

        fun fromRawValueOrNull(rawValue: String): RequestRankingGroup? = values().find { it.rawValue == rawValue }
    }

    class JsonAdapter {
        @FromJson
        fun fromJson(rawValue: String): RequestRankingGroup {
            return try {
                fromRawValue(rawValue)
            } catch (e: Throwable) {
                throw JsonDataException(e)
            }
        }

        @ToJson
        fun toJson(enumRequestRankingGroup: RequestRankingGroup): String {
            return enumRequestRankingGroup.rawValue
        }
    }

    class NullableJsonAdapter {
        @FromJson
        fun fromJson(
            rawValue: String?
        ): RequestRankingGroup? {
            // An unmatched string such as "men" yields null here instead of an error, and a JSON
            // null stays null.
            return rawValue?.let { fromRawValueOrNull(it) }
        }

        @ToJson
        fun toJson(
            value: RequestRankingGroup?
        ): String? {
            return value?.rawValue
        }
    }
}
