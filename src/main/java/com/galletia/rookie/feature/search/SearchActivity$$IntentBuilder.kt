/*
 * Builds the launch Intent for SearchActivity and puts the search text under the key query; build
 * copies the collected extras into one Intent and returns that same instance.
 */
package com.galletia.rookie.feature.search

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `SearchActivity$$IntentBuilder`(context: Context) {
  private val bundler = Bundler.create()

  private val intent: Intent = Intent(context, SearchActivity::class.java)

  fun query(query: String?): BuildStep {
    bundler.put("query", query)
    return BuildStep()
  }

  inner class BuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
