package com.galletia.rookie.feature.episodeViewer

import android.content.Context
import android.content.Intent

class `EpisodeViewerFragment$$IntentBuilder`(context: Context?) {
    private val intent: Intent = Intent(context, EpisodeViewerFragment::class.java)
    private val bundler: p2.a_2 = p2.a_2.a()
    /**
     * Only ExtrasIntentBuilder has build(), so an Intent can't be built without episodeId.
     */
    fun episodeId(episodeId: String): ExtrasIntentBuilder {
        bundler.e("episodeId", episodeId)
        return ExtrasIntentBuilder()
    }

    inner class ExtrasIntentBuilder() {
        fun build(): Intent {
            // Each build call adds the extras to the same Intent and returns that instance.
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
