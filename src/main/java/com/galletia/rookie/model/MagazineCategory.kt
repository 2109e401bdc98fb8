/*
 * Maps the three magazine categories to and from their lowercase wire strings, and supplies Moshi
 * adapters for them. Both adapters decode through the companion lookups, which compare against
 * each constant's rawValue exactly, so a string such as "Boys" matches nothing.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class MagazineCategory(override val rawValue: String): RawRepresentable<String> {
  Boys("boys"),
  Youths("youths"),
  Girls("girls");

  @Suppress("unused")
  companion object {
    fun fromRawValue(rawValue: String): MagazineCategory {
      // first throws NoSuchElementException when no constant matches; JsonAdapter turns that into
      // a JsonDataException.
      return values().first { it.rawValue == rawValue }
    }

    fun fromRawValueOrNull(rawValue: String): MagazineCategory? {
      return values().find { it.rawValue == rawValue }
    }
  }

  class JsonAdapter {

    @FromJson
    fun fromJson(rawValue: String): MagazineCategory {
      try {
        return fromRawValue(rawValue)
      } catch (e: Throwable) {
        throw JsonDataException(e)
      }
    }

    @ToJson
    fun toJson(enumMagazineCategory: MagazineCategory): String {
      return enumMagazineCategory.rawValue
    }
  }

  class NullableJsonAdapter {

    @FromJson
    fun fromJson(rawValue: String?): MagazineCategory? {
      return rawValue?.let { somRawValue -> fromRawValueOrNull(somRawValue) }
    }

    @ToJson
    fun toJson(category: MagazineCategory?): String? {
      return category?.rawValue
    }
  }
}
