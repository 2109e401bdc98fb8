package com.galletia.rookie.feature.report

import android.net.Uri
import com.f2prateek.dart.Dart

// Dart finds this class and its static inject method by name at runtime.
object `ReportItemDialogFragment$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: ReportItemDialogFragment, source: Any?) {
    val value = finder.getExtra(source, "targetUri")
    // A missing or null extra fails here, so targetUri is always set once inject returns normally.
    if (value == null) {
      throw IllegalStateException(
          "Required extra with key 'targetUri' for field 'targetUri' was not found. If this extra is "
              + "optional add '@Nullable' annotation.")
    }
    // An extra of another type fails this cast.
    target.targetUri = value as Uri
  }
}
