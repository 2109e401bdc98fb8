/*
 * Two thumbnail sizes with their stored raw strings; toggle switches to the other one.
 */
package com.galletia.rookie.model

enum class DisplayMode(override val rawValue: String): RawRepresentable<String> {
    ThumbnailSmall("small"),
    ThumbnailLarge("large");

    companion object {
        /**
         * Throws NoSuchElementException for an unknown string, unlike BannerType's nullable
         * lookup.
         */
        fun fromRawValue(rawValue: String): DisplayMode {
            return DisplayMode.values().first { rawValue == it.rawValue }
        }
    }

    fun toggle(): DisplayMode {
        return when(this) {
            ThumbnailSmall -> ThumbnailLarge
            ThumbnailLarge -> ThumbnailSmall
        }
    }
}
