/*
 * Reads the required "screen" extra from the source through the finder and assigns it to the
 * target's screen, throwing IllegalStateException when it is absent.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart

object `RankingActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: RankingActivity, source: Any) {
        val extra = finder.getExtra(source, "screen")
        if (extra == null) {
            throw IllegalStateException("Required extra with key 'screen' for field 'screen' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        // The cast throws ClassCastException if the extra is not a RankingScreen.
        target.screen = extra as com.galletia.rookie.feature.ranking.RankingScreen
    }
}
