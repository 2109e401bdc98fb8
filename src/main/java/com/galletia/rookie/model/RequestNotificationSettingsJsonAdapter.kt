/*
 * Converts RequestNotificationSettings to and from JSON and hands the list itself to a Moshi
 * adapter for List<JsonNotificationSetting>. fromJson looks only for notification_settings, skips
 * other keys, and builds the object after the closing brace. toJson writes just that one key.
 * Parsing each element of the list is left to the delegated adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestNotificationSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<RequestNotificationSettings>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "notification_settings"
    )

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would erase,
     * so Moshi can choose the adapter for each element.
     */
    private val listOfJsonNotificationSettingAdapter: JsonAdapter<List<JsonNotificationSetting>> = moshi.adapter<List<JsonNotificationSetting>>(
        Types.newParameterizedType(List::class.java, JsonNotificationSetting::class.java),
        emptySet(),
        "notificationSettings"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RequestNotificationSettings" + ")"
    }

    override fun fromJson(reader: JsonReader): RequestNotificationSettings {
        var notificationSettings: List<JsonNotificationSetting>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array yields an empty list and is accepted. Only a JSON null throws
                    // here, as in a "notification_settings": null entry.
                    notificationSettings = listOfJsonNotificationSettingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "notificationSettings", "notification_settings", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is detected only here, after the whole object has been read and any
        // unknown keys have been skipped.
        return RequestNotificationSettings(
            notificationSettings = notificationSettings ?: throw Util.missingProperty(
                "notificationSettings", "notification_settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestNotificationSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_settings")
        listOfJsonNotificationSettingAdapter.toJson(
            writer, value
                .notificationSettings
        )
        writer.endObject()
    }
}
