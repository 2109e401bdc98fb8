/*
 * Collects a "userId" extra on an Intent aimed at UserFollowersFragment; UserFollowersActivity
 * takes only its extras, using them as the fragment's arguments.
 */
package com.galletia.rookie.feature.author

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `UserFollowersFragment$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, UserFollowersFragment::class.java)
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
