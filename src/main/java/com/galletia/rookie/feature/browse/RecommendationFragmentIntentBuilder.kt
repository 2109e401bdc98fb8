/*
 * Builds an Intent aimed at RecommendationFragment. build() can only be reached after
 * recommendationId has been put into the bundle, even when the value is null.
 */
package com.galletia.rookie.feature.browse

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `RecommendationFragment$$IntentBuilder`(context: Context) {
  private val bundler = Bundler.create()

  private val intent = Intent(context, RecommendationFragment::class.java)

  fun recommendationId(recommendationId: String?): RecommendationIdStep {
    bundler.put("recommendationId", recommendationId)
    return RecommendationIdStep()
  }

  /**
   * build() reuses one Intent, so calling it again returns the same object.
   */
  inner class RecommendationIdStep {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
