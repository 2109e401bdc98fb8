/*
 * Copies the "seasons" extra from the source into SeasonsFragment.seasons, and leaves the field
 * unchanged when that extra is absent.
 */
package com.galletia.rookie.feature.ranking

import com.f2prateek.dart.Dart

object `SeasonsFragment$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: SeasonsFragment, source: kotlin.Any?) {
        var view: kotlin.Any? = finder.getExtra(source, "seasons")
        if (view != null) {
            target.seasons = view as java.util.ArrayList<com.galletia.rookie.domain.ranking.Season>
        }
    }
}
