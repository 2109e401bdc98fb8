package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import p2.a_2

class `SeasonRankingFragment$$IntentBuilder`(context: Context?) {
  private val bundler: a_2 = a_2.a()

  /**
   * The class is the fragment, so only this intent's extras are used, as fragment arguments.
   */
  private val intent: Intent = Intent(context, SeasonRankingFragment::class.java)

  fun screen(screen: com.galletia.rookie.feature.ranking.SeasonRankingScreen):
      ExtraBuildStep {
    bundler.c("screen", screen)
    return ExtraBuildStep()
  }

  inner class ExtraBuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.b())
      return intent
    }
  }
}
