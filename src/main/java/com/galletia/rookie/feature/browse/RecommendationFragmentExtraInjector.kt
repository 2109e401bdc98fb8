/*
 * Copies the recommendationId extra found through the Dart finder into the fragment. A missing or
 * null value throws IllegalStateException, so the field is never left unset.
 */
package com.galletia.rookie.feature.browse

import com.f2prateek.dart.Dart

object `RecommendationFragment$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: RecommendationFragment, source: Any?) {
    var extra = finder.getExtra(source, "recommendationId") as String?
      ?: throw IllegalStateException("Required extra with key 'recommendationId' for field 'recommendationId' was not found. If this extra is optional add '@Nullable' annotation.")
    target.recommendationId = extra
  }
}
