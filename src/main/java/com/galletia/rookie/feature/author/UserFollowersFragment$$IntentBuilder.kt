package com.galletia.rookie.feature.author

import android.content.Context
import android.content.Intent
import p2.a_2

class `UserFollowersFragment$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, UserFollowersFragment::class.java)
    private val bundler = a_2.a()

    fun userId(userId: String?): ExtrasBuilder {
        bundler.e("userId", userId)
        return ExtrasBuilder()
    }

    inner class ExtrasBuilder {
        fun build(): Intent {
            // Every ExtrasBuilder writes into the same outer intent, so repeated build() calls
            // return one Intent instance.
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
