/*
 * Enumerates the daily, weekly and monthly ranking types as lowercase strings and converts them
 * through Moshi, strictly or leniently.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class RankingType(override val rawValue: String): RawRepresentable<String> {
	Daily("daily"),
	Weekly("weekly"),
	Monthly("monthly");

	@Suppress("unused")
	companion object {
		fun fromRawValue(rawValue: String): RankingType {
			// values() allocates a new array and the search is linear, which is fine for three
			// constants; no match throws NoSuchElementException.
			return values().first { it.rawValue == rawValue }
		}

		fun fromRawValueOrNull(rawValue: String): RankingType? {
		    return values().find { it.rawValue == rawValue }
		}
	}

  class JsonAdapter {

    @FromJson
    fun fromJson(rawValue: String): RankingType {
      try {
        return fromRawValue(rawValue)
      } catch (e: Throwable) {
        throw JsonDataException(e)
      }
    }

    @ToJson
    fun toJson(enumRankingType: RankingType): String {
      return enumRankingType.rawValue
    }
  }

  class NullableJsonAdapter {

    @FromJson
    fun fromJson(rawValue: String?): RankingType? {
      // Returns null for both a JSON null and an unknown value such as "yearly".
      return rawValue?.let { somRawValue -> fromRawValueOrNull(somRawValue) }
    }

    @ToJson
    fun toJson(type: RankingType?): String? {
      return type?.rawValue
    }
  }
}
