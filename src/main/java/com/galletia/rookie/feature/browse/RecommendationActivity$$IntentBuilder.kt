/*
 * Builds the intent that opens RecommendationActivity in fixed steps: id, then title, then build.
 * Each step is an inner class that writes into the same bundle and intent, using the same keys the
 * extra injector reads.
 */
package com.galletia.rookie.feature.browse

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * Intent builder for [com.galletia.rookie.feature.browse.RecommendationActivity].
 */
class `RecommendationActivity$$IntentBuilder`(context: Context) {

  private val bundler = Bundler.create()
  private val intent = Intent(context, RecommendationActivity::class.java)

  fun recommendationId(recommendationId: String?): TitleStep {
    bundler.put("recommendationId", recommendationId)
    return TitleStep()
  }

  inner class TitleStep {
      fun title(title: String?): BuildStep {
          bundler.put("recommendationTitle", title)
          return BuildStep()
      }
  }

  inner class BuildStep{
      fun build(): Intent {
          // Calling build again adds the bundle to the same intent object and returns that object.
          intent.putExtras(bundler.get())
          return intent
      }
  }
}
