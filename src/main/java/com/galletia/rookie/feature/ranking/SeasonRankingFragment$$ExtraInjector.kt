/*
 * Reads the required "screen" entry from a SeasonRankingFragment's arguments into its screen
 * field, throwing IllegalStateException when it is missing; the fragment's Dart.inject call in
 * onAttach leads here.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart

object `SeasonRankingFragment$$ExtraInjector` {
  @JvmStatic
  fun inject(
    finder: Dart.Finder,
    target: SeasonRankingFragment,
    source: Any
  ) {
    val object_screen = finder.getExtra(source, "screen")
    if (object_screen == null) {
      throw IllegalStateException("Required extra with key 'screen' for field 'screen' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.screen = object_screen as com.galletia.rookie.feature.ranking.SeasonRankingScreen
  }
}
