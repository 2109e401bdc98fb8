/*
 * Enumerates the four rank status strings and converts them to and from JSON through Moshi, with a
 * strict and a lenient adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class RankStatus(override val rawValue: String): RawRepresentable<String> {
  New("new"),
  Up("up"),
  Down("down"),
  Stay("stay");

  @Suppress("unused")
  companion object {
    fun fromRawValue(rawValue: String): RankStatus {
      // Exact, case-sensitive match; "UP" finds nothing and first throws NoSuchElementException.
      return values().first { it.rawValue == rawValue }
    }

    fun fromRawValueOrNull(rawValue: String): RankStatus? {
      return values().find { it.rawValue == rawValue }
    }
  }

  class JsonAdapter {

    @FromJson
    fun fromJson(rawValue: String): RankStatus {
      try {
        return fromRawValue(rawValue)
      } catch (e: Throwable) {
        throw JsonDataException(e)
      }
    }

    @ToJson
    fun toJson(enumRankStatus: RankStatus): String {
      return enumRankStatus.rawValue
    }
  }

  class NullableJsonAdapter {

    @FromJson
    fun fromJson(rawValue: String?): RankStatus? {
      // Null and unrecognized strings both come back as null, so a caller cannot tell a missing
      // status from an unknown one.
      return rawValue?.let { somRawValue -> fromRawValueOrNull(somRawValue) }
    }

    @ToJson
    fun toJson(status: RankStatus?): String? {
      return status?.rawValue
    }
  }
}
