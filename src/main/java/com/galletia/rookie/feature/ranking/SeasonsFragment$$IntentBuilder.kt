/*
 * Builds an Intent aimed at SeasonsFragment. seasons stores the list under "seasons" as a
 * parcelable array list, and build copies the collected extras into the intent before returning
 * it.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.galletia.rookie.domain.ranking.Season
import java.util.ArrayList
import com.f2prateek.dart.henson.Bundler

class `SeasonsFragment$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, SeasonsFragment::class.java)

  fun build(): Intent {
    intent.putExtras(bundler.get())
    return intent
  }

  fun seasons(seasons: ArrayList<Season>?): `SeasonsFragment$$IntentBuilder`
      = apply { bundler.putParcelableArrayList("seasons", seasons) }
}
