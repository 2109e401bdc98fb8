package com.galletia.rookie.feature.setting

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * PostStatusMessageActivity takes no extras, so build is the only step.
 */
class `PostStatusMessageActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, PostStatusMessageActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
