/*
 * Builds an Intent for TrendFragment that carries a RequestMagazineCategory under the key
 * "magazineCategory", the same key the extra injector reads. build() can only be reached through
 * magazineCategory, so the category is always supplied first.
 */
package com.galletia.rookie.feature.trend

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.galletia.rookie.model.RequestMagazineCategory

class `TrendFragment$$IntentBuilder`(context: Context) {
  private val intent: Intent = Intent(context, TrendFragment::class.java)

  private val bundler: Bundler = Bundler.create()

  fun magazineCategory(magazineCategory: RequestMagazineCategory): IntentLauncher {
    bundler.put("magazineCategory", magazineCategory)
    return IntentLauncher()
  }

  inner class IntentLauncher {

    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
