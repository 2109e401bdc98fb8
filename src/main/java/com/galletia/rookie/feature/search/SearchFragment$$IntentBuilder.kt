/*
 * Packs the query into a Bundle for SearchFragment; the Intent targets the fragment class only as
 * a carrier, and callers take its extras as the fragment arguments.
 */
package com.galletia.rookie.feature.search

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `SearchFragment$$IntentBuilder`(context: Context) {
  private val bundler = Bundler.create()

  private val intent: Intent = Intent(context, SearchFragment::class.java)

  fun query(query: String): BuildStep {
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
