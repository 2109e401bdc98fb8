/*
 * Banner kinds and the raw strings stored in Banner.type; fromRawValue returns null for an unknown
 * string.
 */
package com.galletia.rookie.model

enum class BannerType(override val rawValue: String): RawRepresentable<String> {
    Trend("trend"),
    Settings("settings");

    companion object {
        fun fromRawValue(rawValue: String): BannerType? {
            return BannerType.values().find { it.rawValue == rawValue }
        }
    }
}
