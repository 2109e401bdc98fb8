package com.galletia.rookie.presentation

import android.content.Context
import android.content.Intent

class `AlertDialogFragment$$IntentBuilder`(context: Context) {
  private val intent: Intent

  private val bundler: p2.a_2 = p2.a_2.a()

  inner class TitleStep {
    fun title(title: String?): BuildIntentStep {
      bundler.e("title", title)
      return BuildIntentStep()
    }
  }

  inner class BuildIntentStep {
    fun build(): Intent {
      intent.putExtras(bundler.b())
      return intent
    }
  }

  init {
    intent = Intent(context, AlertDialogFragment::class.java)
  }

  /**
   * The steps run message, then title, then build. Each step writes into the one shared bundler,
   * and build copies it into the intent.
   */
  fun message(message: String?): TitleStep {
    bundler.e("message", message)
    return TitleStep()
  }
}
