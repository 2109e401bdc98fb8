/*
 * Builds an Intent aimed at PostCommentFragment with an "episodeId" extra. PostCommentActivity
 * uses only its extras as fragment arguments. build writes the bundle into the builder's single
 * Intent and returns that object.
 */
package com.galletia.rookie.feature.comments

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

public class `PostCommentFragment$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, PostCommentFragment::class.java)

  public fun episodeId(episodeId: String): PostCommentFragmentIntentStep {
    bundler.put("episodeId", episodeId)
    return PostCommentFragmentIntentStep()
  }

  public inner class PostCommentFragmentIntentStep {
    public fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
