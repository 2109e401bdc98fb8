/*
 * Copies the required episodeId extra from source into the fragment. It throws
 * IllegalStateException when the key is absent, and the cast fails if the value is not a String.
 */
package com.galletia.rookie.feature.episodeViewer

import com.f2prateek.dart.Dart

object `EpisodeViewerFragment$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: EpisodeViewerFragment, source: Any) {
        val episodeId = finder.getExtra(source, "episodeId")
                ?: throw IllegalStateException("Required extra with key 'episodeId' for field 'episodeId' was not found. If this extra is optional add '@Nullable' annotation.")
        target.episodeId = episodeId as String
    }
}
