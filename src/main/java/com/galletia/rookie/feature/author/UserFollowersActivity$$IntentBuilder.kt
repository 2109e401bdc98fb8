/*
 * Builds an Intent that opens UserFollowersActivity with a "userId" extra: userId stores the
 * value, then build copies the stored extras onto the same intent instance and returns it.
 */
package com.galletia.rookie.feature.author

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `UserFollowersActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, UserFollowersActivity::class.java)
    private val bundler = Bundler.create()

    fun userId(userId: String?): ExtrasBuilder {
        bundler.put("userId", userId)
        return ExtrasBuilder()
    }

    inner class ExtrasBuilder {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
