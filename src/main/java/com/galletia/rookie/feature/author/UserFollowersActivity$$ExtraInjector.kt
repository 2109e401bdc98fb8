/*
 * Fills UserFollowersActivity.userId from the "userId" extra of the source; an absent value throws
 * IllegalStateException, and a non-String value fails the cast.
 */
package com.galletia.rookie.feature.author

import com.f2prateek.dart.Dart

object `UserFollowersActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: UserFollowersActivity, source: Any?) {
        finder.getExtra(source, "userId")?.let { target.userId = it as String } ?: throw IllegalStateException("Required extra with key 'userId' for field 'userId' was not found. If this extra is optional add '@Nullable' annotation.")
    }
}
