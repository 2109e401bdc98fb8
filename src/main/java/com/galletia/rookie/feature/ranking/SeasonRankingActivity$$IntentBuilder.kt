/*
 * Builds the Intent that opens SeasonRankingActivity in two steps: screen() stores the required
 * screen in a Bundler, and only the ExtraBuildStep it returns offers build(), which copies that
 * bundle into the Intent.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `SeasonRankingActivity$$IntentBuilder`(context: Context?) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, SeasonRankingActivity::class.java)

  fun screen(screen: com.galletia.rookie.feature.ranking.SeasonRankingScreen):
      ExtraBuildStep {
    bundler.put("screen", screen)
    return ExtraBuildStep()
  }

  /**
   * As an inner class, each step shares the outer bundler and intent, so calling build() twice
   * returns the same Intent object.
   */
  inner class ExtraBuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
