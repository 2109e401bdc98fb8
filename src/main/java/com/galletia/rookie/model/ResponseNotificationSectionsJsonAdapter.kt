/*
 * Converts ResponseNotificationSections to and from a JSON object with one notification_sections
 * key. Reading walks the object's names, hands a matched value to a List<JsonNotificationSection>
 * adapter obtained from Moshi, and skips every other name. The result is built only after
 * endObject. Writing emits the same single key through that list adapter.
 */
package com.galletia.rookie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ResponseNotificationSections の [com.squareup.moshi.JsonAdapter] 実装
 */
class ResponseNotificationSectionsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseNotificationSections>() {
    /**
     * Position 0 in this table is what selectName returns for notification_sections, matching the
     * 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notification_sections"
    )
    private val listOfJsonNotificationSectionAdapter: JsonAdapter<List<JsonNotificationSection>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            JsonNotificationSection::class.java
        ),
        emptySet(), "notificationSections"
    )
    /**
     * The capacity 50 is the exact length: 21 characters for "GeneratedJsonAdapter(", 28 for the
     * class name and 1 for ')'.
     */
    override fun toString() = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("ResponseNotificationSections")
        append(')')
    }
    override fun fromJson(reader: JsonReader): ResponseNotificationSections {
        reader.beginObject()
        var notificationSections: List<JsonNotificationSection>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of being stored; if the key repeats, the
                // later value replaces the earlier one.
                0 -> notificationSections = listOfJsonNotificationSectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationSections", "notification_sections", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes, and only an absent key throws here, once the whole object has
        // been read.
        return ResponseNotificationSections(
            notificationSections = notificationSections ?: throw Util.missingProperty("notificationSections", "notification_sections", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: ResponseNotificationSections?) {
        // Null is rejected outright; a nullable field needs this adapter wrapped by nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_sections")
        listOfJsonNotificationSectionAdapter.toJson(writer, value.notificationSections)
        writer.endObject()
    }
}
