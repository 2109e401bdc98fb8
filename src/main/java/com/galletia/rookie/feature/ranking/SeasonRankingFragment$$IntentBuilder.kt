/*
 * Packs the required screen into a bundle through a two-step builder. The Intent names
 * SeasonRankingFragment, but SeasonRankingActivity keeps only its extras, which it uses as the
 * fragment's arguments.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `SeasonRankingFragment$$IntentBuilder`(context: Context?) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, SeasonRankingFragment::class.java)

  fun screen(screen: com.galletia.rookie.feature.ranking.SeasonRankingScreen):
      ExtraBuildStep {
    bundler.put("screen", screen)
    return ExtraBuildStep()
  }

  inner class ExtraBuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
