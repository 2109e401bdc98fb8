package com.galletia.rookie.feature.search

import com.f2prateek.dart.Dart

// Dart finds this class and its static inject method by name at runtime.
object `SearchFragment$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: SearchFragment, source: Any?) {
    val value = finder.getExtra(source, "query")
    // A missing or null query throws, so the lateinit field is set once inject returns.
    if (value == null) {
      throw IllegalStateException(
          "Required extra with key 'query' for field 'query' was not found. If this extra is "
              + "optional add '@Nullable' annotation.")
    }
    // A non-String extra fails this cast.
    target.query = value as String
  }
}
