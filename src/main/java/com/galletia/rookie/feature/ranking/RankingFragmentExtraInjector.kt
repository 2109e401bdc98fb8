/*
 * Copies the required "screen" extra from the source into RankingFragment.screen, throwing
 * IllegalStateException if it is absent and failing the cast if it is not a RankingScreen.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart

object `RankingFragment$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: RankingFragment, source: Any) {
    val extra = finder.getExtra(source, "screen")
      ?: throw java.lang.IllegalStateException("Required extra with key 'screen' for field 'screen' was not found. If this extra is optional add '@Nullable' annotation.")
    target.screen = extra as com.galletia.rookie.feature.ranking.RankingScreen
  }

}
