/*
 * Lists the notification kinds by their snake_case wire names and converts them both ways, with a
 * strict and a lenient Moshi adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

enum class NotificationType(override val rawValue: String): RawRepresentable<String> {
	UpdatedStatusMessage("updated_status_message"),
	Followed("followed"),
	Bookmarked("bookmarked"),
	Commented("commented"),
	Favorited("favorited"),
	PublishedNewSeries("published_new_series"),
	UpdatedBookmarkedSeries("updated_bookmarked_series");

	@Suppress("unused")
	companion object {
		fun fromRawValue(rawValue: String): NotificationType {
			return values().first { it.rawValue == rawValue }
		}

		fun fromRawValueOrNull(rawValue: String): NotificationType? {
		    return values().find { it.rawValue == rawValue }
		}
	}

  class JsonAdapter {

    @FromJson
    fun fromJson(rawValue: String): NotificationType {
      try {
        // An unknown type such as "liked" makes fromRawValue throw; rethrowing it as
        // JsonDataException lets Moshi report it as a data error with the cause attached.
        return fromRawValue(rawValue)
      } catch (e: Throwable) {
        throw JsonDataException(e)
      }
    }

    @ToJson
    fun toJson(enumNotificationType: NotificationType): String {
      return enumNotificationType.rawValue
    }
  }

  class NullableJsonAdapter {

    @FromJson
    fun fromJson(rawValue: String?): NotificationType? {
      // Lenient path: a null input and an unrecognized string both decode to null, so unknown
      // types drop out instead of failing the whole parse.
      return rawValue?.let { somRawValue -> fromRawValueOrNull(somRawValue) }
    }

    @ToJson
    fun toJson(type: NotificationType?): String? {
      return type?.rawValue
    }
  }
}
