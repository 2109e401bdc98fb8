/*
 * Copies the required title and message extras from source into an AlertDialogFragment through the
 * Dart finder, in that order.
 */
package com.galletia.rookie.presentation

import com.f2prateek.dart.Dart

object `AlertDialogFragment$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: AlertDialogFragment, source: Any?) {
    val title = finder.getExtra(source, "title")
    // A missing extra stops injection with an exception, so message is never read when title is
    // absent.
    if (title == null) {
      throw IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.title = title as String
    val message = finder.getExtra(source, "message")
    if (message == null) {
      throw IllegalStateException("Required extra with key 'message' for field 'message' was not found. If this extra is optional add '@Nullable' annotation.")
    }
    target.message = message as String
  }
}
