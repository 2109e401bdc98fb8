/*
 * Reads the userId extra through a Dart finder and stores it on the fragment, throwing
 * IllegalStateException when it is absent.
 */
package com.galletia.rookie.feature.author

import com.f2prateek.dart.Dart

public class `UserFragment$$ExtraInjector` {
  public companion object {
    @JvmStatic
    public fun inject(finder: Dart.Finder, target: UserFragment, source: Any?) {
      val value = finder.getExtra(source, "userId")
      if (value == null) {
        throw IllegalStateException("Required extra with key 'userId' for field 'userId' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // A value that is not a String fails this cast.
      target.userId = value as String
    }
  }
}
