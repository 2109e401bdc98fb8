/*
 * Enumerates the three page style strings (single, spread_right, spread_left) and converts them to
 * and from JSON through a strict and a lenient Moshi adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class PageStyleType(override val rawValue: String): RawRepresentable<String> {
	Single("single"),
	SpreadRight("spread_right"),
	SpreadLeft("spread_left");

	@Suppress("unused")
	companion object {
		fun fromRawValue(rawValue: String): PageStyleType {
			return values().first { it.rawValue == rawValue }
		}

		fun fromRawValueOrNull(rawValue: String): PageStyleType? {
		    return values().find { it.rawValue == rawValue }
		}
	}

  class JsonAdapter {

    @FromJson
    fun fromJson(rawValue: String): PageStyleType {
      try {
        // A style outside the three constants throws here, and the catch rewraps it so Moshi fails
        // the parse with JsonDataException.
        return fromRawValue(rawValue)
      } catch (e: Throwable) {
        throw JsonDataException(e)
      }
    }

    @ToJson
    fun toJson(enumPageStyleType: PageStyleType): String {
      return enumPageStyleType.rawValue
    }
  }

  class NullableJsonAdapter {

    @FromJson
    fun fromJson(rawValue: String?): PageStyleType? {
      // Unknown styles decode to null rather than throwing.
      return rawValue?.let { somRawValue -> fromRawValueOrNull(somRawValue) }
    }

    @ToJson
    fun toJson(type: PageStyleType?): String? {
      return type?.rawValue
    }
  }
}
