/*
 * Builds an Intent for UserIdResolverActivity: pathname stores the value under the key "pathname",
 * and build on the returned step copies it into the intent.
 */
package com.galletia.rookie.feature.user

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `UserIdResolverActivity$$IntentBuilder`(context: Context) {
    private val bundler: Bundler = Bundler.create()
    private val intent: Intent = Intent(context, UserIdResolverActivity::class.java)

    fun pathname(pathname: String?): PathnameStep {
        bundler.put("pathname", pathname)
        return PathnameStep()
    }

    inner class PathnameStep {

        /**
         * Returns the same Intent instance on every call.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
