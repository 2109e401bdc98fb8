/*
 * Converts Instant values to and from ISO instant strings for Moshi, parsing in fromJson and
 * formatting in toJson with one shared formatter.
 */
package com.galletia.rookie.network.converter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class InstantJsonAdapter {
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC)

    @FromJson
    fun fromJson(rawValue: String): Instant {
        // Text that the formatter cannot parse makes parse throw.
        return Instant.from(dateFormatter.parse(rawValue))
    }

    @ToJson
    fun toJson(instant: Instant): String {
        return dateFormatter.format(instant)
    }
}
