/*
 * Builds an Intent for AlertDialogFragment in fixed steps: message, then title, then build, all
 * writing into one shared Bundler.
 */
package com.galletia.rookie.presentation

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `AlertDialogFragment$$IntentBuilder`(context: Context) {
  private val intent: Intent

  private val bundler: Bundler = Bundler.create()

  inner class TitleStep {
    fun title(title: String?): BuildIntentStep {
      bundler.put("title", title)
      return BuildIntentStep()
    }
  }

  inner class BuildIntentStep {
    fun build(): Intent {
      // Copies every value put so far into the intent; the same intent instance is returned on
      // each call.
      intent.putExtras(bundler.get())
      return intent
    }
  }

  init {
    intent = Intent(context, AlertDialogFragment::class.java)
  }

  fun message(message: String?): TitleStep {
    bundler.put("message", message)
    return TitleStep()
  }
}
