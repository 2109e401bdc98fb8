/*
 * Copies two required string extras, recommendationId and then recommendationTitle, from target
 * into the activity's fields through the given finder. A missing key throws IllegalStateException
 * before its field is set, so a missing id stops before the title is read. A value of another type
 * fails the String cast.
 */
package com.galletia.rookie.feature.browse

import com.f2prateek.dart.Dart

/**
 * Extra injector for [com.galletia.rookie.feature.browse.RecommendationActivity].
 */
class `RecommendationActivity$$ExtraInjector` {
  companion object {
    @JvmStatic
    fun inject(finder: Dart.Finder, activity: RecommendationActivity, target: Any) {
      var extra: Any

      extra = finder.getExtra(target, "recommendationId") ?: throw IllegalStateException("Required extra with key 'recommendationId' for field 'recommendationId' was not found. If this extra is optional add '@Nullable' annotation.")
      activity.recommendationId = extra as String

      extra = finder.getExtra(target, "recommendationTitle") ?: throw IllegalStateException("Required extra with key 'recommendationTitle' for field 'recommendationTitle' was not found. If this extra is optional add '@Nullable' annotation.")
      activity.recommendationTitle = extra as String
    }
  }
}
