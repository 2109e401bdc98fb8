package com.galletia.rookie.feature.user

import com.f2prateek.dart.Dart

// Dart looks this class up by name and calls inject statically.
object `UserIdResolverActivity$$ExtraInjector` {

    @JvmStatic
    fun inject(finder: Dart.Finder, target: UserIdResolverActivity, source: Any?) {
        val pathname = finder.getExtra(source, "pathname")
            ?: throw IllegalStateException("Required extra with key 'pathname' for field 'pathname' was not found. If this extra is optional add '@Nullable' annotation.")
        // The cast throws if the extra is present but is not a String.
        target.pathname = pathname as String
    }
}
