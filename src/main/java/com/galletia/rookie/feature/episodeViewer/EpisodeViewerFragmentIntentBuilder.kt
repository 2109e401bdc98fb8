/*
 * Builds an Intent aimed at EpisodeViewerFragment. Only episodeId returns the type that offers
 * build, so the id must be set before build can be called.
 */
package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `EpisodeViewerFragment$$IntentBuilder`(context: Context?) {
    private val intent: Intent = Intent(context, EpisodeViewerFragment::class.java)
    private val bundler: Bundler = Bundler.create()
    fun episodeId(episodeId: String): ExtrasIntentBuilder {
        bundler.put("episodeId", episodeId)
        return ExtrasIntentBuilder()
    }

    inner class ExtrasIntentBuilder() {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
