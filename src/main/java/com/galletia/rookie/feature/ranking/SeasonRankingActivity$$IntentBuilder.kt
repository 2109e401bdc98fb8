package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import p2.a_2

class `SeasonRankingActivity$$IntentBuilder`(context: Context?) {
  private val bundler: a_2 = a_2.a()

  private val intent: Intent = Intent(context, SeasonRankingActivity::class.java)

  /**
   * Returning ExtraBuildStep rather than this means build() is reached after the required screen
   * is set.
   */
  fun screen(screen: com.galletia.rookie.feature.ranking.SeasonRankingScreen):
      ExtraBuildStep {
    bundler.c("screen", screen)
    return ExtraBuildStep()
  }

  inner class ExtraBuildStep {
    fun build(): Intent {
      // Every call adds the bundler's extras to the same intent instance.
      intent.putExtras(bundler.b())
      return intent
    }
  }
}
