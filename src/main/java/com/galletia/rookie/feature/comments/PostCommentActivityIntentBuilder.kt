/*
 * Builds an Intent that starts PostCommentActivity with an "episodeId" extra. The step type makes
 * episodeId mandatory before build. build writes the bundle into the builder's single Intent and
 * returns that same object.
 */
package com.galletia.rookie.feature.comments

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

public class `PostCommentActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, PostCommentActivity::class.java)

  public fun episodeId(episodeId: String): PostCommentActivityIntentStep {
    bundler.put("episodeId", episodeId)
    return PostCommentActivityIntentStep()
  }

  public inner class PostCommentActivityIntentStep {
    public fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
