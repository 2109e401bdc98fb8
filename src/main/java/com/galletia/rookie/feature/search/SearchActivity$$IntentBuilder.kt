package com.galletia.rookie.feature.search

import android.content.Context
import android.content.Intent

class `SearchActivity$$IntentBuilder`(context: Context) {
  private val bundler = p2.a_2.a()

  private val intent: Intent = Intent(context, SearchActivity::class.java)

  /**
   * query is the only required extra, and build is reachable only through this call.
   */
  fun query(query: String): BuildStep {
    bundler.e("query", query)
    return BuildStep()
  }

  inner class BuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.b())
      return intent
    }
  }
}
