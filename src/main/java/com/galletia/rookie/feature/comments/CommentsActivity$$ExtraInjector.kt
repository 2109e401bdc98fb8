/*
 * Copies the "episodeId" extra from the source into the activity, throwing IllegalStateException
 * when the extra is missing.
 */
package com.galletia.rookie.feature.comments

import com.f2prateek.dart.Dart

object `CommentsActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: CommentsActivity, source: Any) {
        target.episodeId = (finder.getExtra(source, "episodeId") ?: throw IllegalStateException("Required extra with key 'episodeId' for field 'episodeId' was not found. If this extra is optional add '@Nullable' annotation.")) as String
    }
}
