/*
 * Series categories and their raw strings, with two Moshi adapters. The strict adapter fails with
 * JsonDataException on an unknown string, while the nullable adapter turns null or unknown strings
 * into null.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

/**
 * 作品のカテゴリ
 *
 */
enum class Category(override val rawValue: String): RawRepresentable<String> {
    Battle("battle"),

    Fantasy("fantasy"),

    School("school"),

    Love("love"),

    Comedy("comedy"),

    Mystery("mystery"),

    Others("others");

    companion object {
        /**
         * Throws NoSuchElementException when no constant matches, and the strict adapter depends
         * on that.
         */
        fun fromRawValue(rawValue: String): Category {
            return Category.values().first { it.rawValue == rawValue }
        }

        fun fromRawValueOrNull(rawValue: String): Category? {
            return Category.values().firstOrNull { it.rawValue == rawValue }
        }
    }

    /**
     * カスタムJsonAdapter
     *
     */
    class JsonAdapter {
        @ToJson
        fun toJson(enumCategory: Category): String {
            return enumCategory.rawValue
        }

        @FromJson
        fun fromJson(rawValue: String): Category {
            // Wraps the lookup failure so that Moshi reports it as a data error.
            return try {
                Category.fromRawValue(rawValue)
            } catch (e: Throwable) {
                throw JsonDataException(e)
            }
        }
    }

    class NullableJsonAdapter {
        @ToJson
        fun toJson(category: Category?): String? {
            return category?.rawValue
        }

        @FromJson
        fun fromJson(rawValue: String?): Category? {
            // For example, "horror" gives null here instead of an error.
            return rawValue?.let { Category.fromRawValueOrNull(rawValue) }
        }
    }
}
