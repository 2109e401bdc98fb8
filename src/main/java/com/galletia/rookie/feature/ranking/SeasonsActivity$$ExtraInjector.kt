/*
 * Copies the optional "seasons" list into a SeasonsActivity; when the extra is missing, the field
 * keeps its current value, which is null by default.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart
import com.galletia.rookie.domain.ranking.Season

object `SeasonsActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(
    finder: Dart.Finder,
    target: SeasonsActivity,
    source: Any
  ) {
    val object_seasons = finder.getExtra(source, "seasons")
    if (object_seasons != null) {
      target.seasons = object_seasons as java.util.ArrayList<Season>
    }
  }
}
