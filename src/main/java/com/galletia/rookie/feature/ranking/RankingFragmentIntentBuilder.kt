package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * Builds an Intent for RankingFragment with the screen stored under "screen". Call screen() first,
 * then build(), which copies the bundled extras into the intent.
 */
class `RankingFragment$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent

  init {
      intent = Intent(context, RankingFragment::class.java)
      }

  fun screen(screen: RankingScreen?): Builder {
    bundler.put("screen", screen)
    return Builder()
  }

  inner class Builder() {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
