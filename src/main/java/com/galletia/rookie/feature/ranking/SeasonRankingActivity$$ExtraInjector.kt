/*
 * Copies the required "screen" extra from the source into a SeasonRankingActivity's screen field,
 * throwing IllegalStateException when the extra is absent so the cast below never sees null.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart

object `SeasonRankingActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(
    finder: Dart.Finder,
    target: SeasonRankingActivity,
    source: Any
  ) {
    val object_screen = finder.getExtra(source, "screen")
    if (object_screen == null) {
      throw IllegalStateException("Required extra with key 'screen' for field 'screen' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the extra holds some other type.
    target.screen = object_screen as com.galletia.rookie.feature.ranking.SeasonRankingScreen
  }
}
