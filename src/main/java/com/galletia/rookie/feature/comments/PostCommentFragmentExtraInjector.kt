/*
 * Copies the required "episodeId" extra from the source into PostCommentFragment.episodeId; an
 * absent value throws IllegalStateException, and a non-String value throws ClassCastException at
 * the cast.
 */
package com.galletia.rookie.feature.comments

import com.f2prateek.dart.Dart

object `PostCommentFragment$$ExtraInjector` {
  @JvmStatic fun inject(finder: Dart.Finder, target: PostCommentFragment, source: Any?) {
    val object_episodeId: Any? = finder.getExtra(source, "episodeId")
    if (object_episodeId == null) {
      throw IllegalStateException("Required extra with key 'episodeId' for field 'episodeId' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.episodeId = object_episodeId as String
  }
}
