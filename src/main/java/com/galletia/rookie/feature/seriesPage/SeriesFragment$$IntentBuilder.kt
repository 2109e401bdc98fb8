/*
 * Builds an Intent aimed at SeriesFragment whose extras carry the series id: seriesId() stores the
 * value in the bundler and returns a Launcher, whose build() copies those extras onto the intent.
 */
package com.galletia.rookie.feature.seriesPage

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `SeriesFragment$$IntentBuilder`(context: Context) {
	private val intent: Intent = Intent(context, SeriesFragment::class.java)
	private val bundler: Bundler = Bundler.create()

	fun seriesId(seriesId: String?): Launcher {
		bundler.put("seriesId", seriesId)
		return Launcher()
	}

	inner class Launcher {
		fun build(): Intent {
			// Every build call writes into the same intent instance and returns it, so repeated
			// calls share one Intent.
			intent.putExtras(bundler.get())
			return intent
		}
	}
}
