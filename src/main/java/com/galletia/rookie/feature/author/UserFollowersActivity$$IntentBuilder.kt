package com.galletia.rookie.feature.author

import android.content.Context
import android.content.Intent
import p2.a_2

class `UserFollowersActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, UserFollowersActivity::class.java)
    private val bundler = a_2.a()

    fun userId(userId: String?): ExtrasBuilder {
        // Every ExtrasBuilder writes into this same intent and bundler, so repeated build() calls
        // return one Intent instance.
        bundler.e("userId", userId)
        return ExtrasBuilder()
    }

    inner class ExtrasBuilder {
        fun build(): Intent {
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
