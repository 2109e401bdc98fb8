/*
 * Builds an Intent for CommentsActivity whose extras hold an episodeId, and build can only be
 * reached after that value is supplied.
 */
package com.galletia.rookie.feature.comments

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `CommentsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, CommentsActivity::class.java)

    private val bundler: Bundler = Bundler.create()

    /**
     * Returning the inner builder makes episodeId a required step before build.
     */
    fun episodeId(episodeId: String): ExtrasIntentBuilder {
        bundler.put("episodeId", episodeId)
        return ExtrasIntentBuilder()
    }

    inner class ExtrasIntentBuilder {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
