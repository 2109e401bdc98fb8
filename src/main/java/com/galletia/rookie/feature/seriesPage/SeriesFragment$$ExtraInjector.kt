/*
 * Copies the "seriesId" extra from the finder's source onto SeriesFragment.seriesId; checkNotNull
 * throws IllegalStateException when the extra is absent.
 */
package com.galletia.rookie.feature.seriesPage

import com.f2prateek.dart.Dart

object `SeriesFragment$$ExtraInjector` {
	@JvmStatic
	fun inject(finder: Dart.Finder, target: SeriesFragment, source: Any?) {
		val value = finder.getExtra(source, "seriesId")
		checkNotNull(value) { "Required extra with key 'seriesId' for field 'seriesId' was not found. If this extra is optional add '@Nullable' annotation." }
		target.seriesId = value as String
	}
}
