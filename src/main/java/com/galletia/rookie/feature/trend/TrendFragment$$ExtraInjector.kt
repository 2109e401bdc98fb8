/*
 * Copies the required "magazineCategory" extra from the source into TrendFragment, and throws
 * IllegalStateException when that extra is missing rather than leaving the field unset.
 */
package com.galletia.rookie.feature.trend

import com.f2prateek.dart.Dart
import com.galletia.rookie.model.RequestMagazineCategory

object `TrendFragment$$ExtraInjector` {

  @JvmStatic
  fun inject(finder: Dart.Finder, target: TrendFragment, source: Any) {
    target.magazineCategory = (finder.getExtra(source, "magazineCategory")
      ?: throw IllegalStateException("Required extra with key 'magazineCategory' for field 'magazineCategory' was not found. If this extra is optional add '@Nullable' annotation.")) as RequestMagazineCategory
  }
}
