/*
 * Builds the Intent whose extras carry the report target for ReportItemDialogFragment; only
 * targetUri returns the BuildStep, so build can be reached only after the target is set.
 */
package com.galletia.rookie.feature.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.f2prateek.dart.henson.Bundler

class `ReportItemDialogFragment$$IntentBuilder`(context: Context) {
  private val bundler = Bundler.create()

  private val intent: Intent = Intent(context, ReportItemDialogFragment::class.java)

  fun targetUri(targetUri: Uri): BuildStep {
    bundler.put("targetUri", targetUri)
    return BuildStep()
  }

  inner class BuildStep {
    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
