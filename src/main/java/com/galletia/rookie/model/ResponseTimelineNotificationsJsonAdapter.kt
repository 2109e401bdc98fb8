/*
 * Maps a JSON object with a single notifications key to ResponseTimelineNotifications and back
 * with Moshi. Each element goes through a List<JsonNotification> adapter taken from the given
 * Moshi.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ResponseTimelineNotificationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseTimelineNotifications>() {
  /**
   * With a one-entry table, selectName yields 0 for notifications and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications")

  private val listOfJsonNotificationAdapter: JsonAdapter<List<JsonNotification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonNotification::class.java),
      emptySet(), "notifications")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseTimelineNotifications)"

  override fun fromJson(reader: JsonReader): ResponseTimelineNotifications {
    var notifications: List<JsonNotification>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an empty array is accepted as an empty list.
        0 -> notifications = listOfJsonNotificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object, or one holding only unknown keys, ends with notifications still null and
    // throws missingProperty.
    return ResponseTimelineNotifications(
        notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader)
    )
  }

  /**
   * Exactly one key is written, so unknown keys skipped while reading are not reproduced on
   * output.
   */
  override fun toJson(writer: JsonWriter, value: ResponseTimelineNotifications?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    listOfJsonNotificationAdapter.toJson(writer, value.notifications)
    writer.endObject()
  }
}
