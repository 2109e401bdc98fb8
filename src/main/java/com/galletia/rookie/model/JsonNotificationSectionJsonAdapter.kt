/*
 * Converts JsonNotificationSection to and from a JSON object by hand, handing the name to a
 * nullable string adapter and the settings array to a list adapter taken from the same Moshi
 * instance. Reading walks the object's keys once, keeps the last value seen for each key, and
 * builds the section only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JsonNotificationSectionJsonAdapter(moshi: Moshi) : JsonAdapter<JsonNotificationSection>() {
    /**
     * The order here sets what selectName returns: 0 for name, 1 for notification_settings, and -1
     * for any other key.
     */
    private val options = JsonReader.Options.of("name", "notification_settings")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val jsonListOfNotificationSettingsDescribedAdapter: JsonAdapter<List<JsonNotificationSettingDescribed>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonNotificationSettingDescribed::class.java), setOf(), "notificationSettings")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JsonNotificationSection" + ")"
    }

    override fun fromJson(reader: JsonReader): JsonNotificationSection? {
        var name: String? = null
        var notificationSettings: List<JsonNotificationSettingDescribed>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                // An explicit null for the list is rejected at once, while a key that never
                // appears is rejected only after the whole object is read.
                1 -> notificationSettings = jsonListOfNotificationSettingsDescribedAdapter.fromJson(reader)
                    ?: throw unexpectedNull("notificationSettings", "notification_settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return JsonNotificationSection(
            name = name,
            notificationSettings = notificationSettings
                ?: throw missingProperty("notificationSettings", "notification_settings", reader)
        )
    }

    /**
     * Both keys are always written, and a null name is passed on to the string adapter as null.
     */
    override fun toJson(writer: JsonWriter, value_: JsonNotificationSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("notification_settings")
        jsonListOfNotificationSettingsDescribedAdapter.toJson(writer, value_.notificationSettings)
        writer.endObject()
    }
}
