/*
 * Collects the userId extra in a bundler and returns a Builder whose build copies it into an
 * intent for UserFragment.
 */
package com.galletia.rookie.feature.author

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

public class `UserFragment$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()

  private val intent: Intent = Intent(context, UserFragment::class.java)

  public fun userId(`value`: String?): Builder {
    bundler.put("userId", value)
    return Builder()
  }

  public inner class Builder {
    public fun build(): Intent {
      // Every build adds the extras to the same intent.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
