package com.galletia.rookie.feature.search

import android.content.Context
import android.content.Intent

class `SearchFragment$$IntentBuilder`(context: Context) {
  private val bundler = p2.a_2.a()

  private val intent: Intent = Intent(context, SearchFragment::class.java)

  /**
   * query is required, and build is reachable only through the BuildStep returned here.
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
