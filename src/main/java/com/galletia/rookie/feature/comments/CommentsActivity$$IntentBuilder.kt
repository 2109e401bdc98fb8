package com.galletia.rookie.feature.comments

import android.content.Context
import android.content.Intent

class `CommentsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, CommentsActivity::class.java)

    private val bundler: p2.a_2 = p2.a_2.a()

    fun episodeId(episodeId: String): ExtrasIntentBuilder {
        // The key must match "episodeId" in the injector.
        bundler.e("episodeId", episodeId)
        // Since build() only exists on the returned object, episodeId can't be skipped.
        return ExtrasIntentBuilder()
    }

    inner class ExtrasIntentBuilder {
        fun build(): Intent {
            // The same Intent instance is returned on every build, with the extras added again
            // each time.
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
