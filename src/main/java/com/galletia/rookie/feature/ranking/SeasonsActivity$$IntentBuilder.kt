/*
 * Builds the Intent for SeasonsActivity. Because seasons is nullable and optional, seasons() may
 * be skipped or given null, and build() can be called directly on the builder, unlike the two-step
 * screen builders.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.galletia.rookie.domain.ranking.Season
import com.f2prateek.dart.henson.Bundler

class `SeasonsActivity$$IntentBuilder`(context: Context?) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, SeasonsActivity::class.java)

  fun seasons(seasons: java.util.ArrayList<Season>?): `SeasonsActivity$$IntentBuilder` {
    bundler.putParcelableArrayList("seasons", seasons)
    return this
  }

  fun build(): Intent {
    intent.putExtras(bundler.get())
    return intent
  }
}
