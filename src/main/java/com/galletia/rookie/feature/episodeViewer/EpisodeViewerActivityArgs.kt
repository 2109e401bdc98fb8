/*
 * Converts the one required episode id between a Bundle and a typed value. toBundle writes it
 * under the "episodeId" key, and fromBundle reads that same key back. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, so every returned instance has a
 * non-null id.
 */
package com.galletia.rookie.feature.episodeViewer

import android.os.Bundle

data class EpisodeViewerActivityArgs(val episodeId: String) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // This key has to match the one fromBundle reads.
        bundle.putString("episodeId", this.episodeId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeViewerActivityArgs {
            bundle.setClassLoader(EpisodeViewerActivityArgs::class.java.classLoader)
            val __episodeId : String?
            if (bundle.containsKey("episodeId")) {
                __episodeId = bundle.getString("episodeId")
                if (__episodeId == null) {
                    throw IllegalArgumentException("Argument \"episodeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
            }
            return EpisodeViewerActivityArgs(__episodeId)
        }
    }
}
