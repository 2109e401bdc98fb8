/*
 * Builds an Intent that opens ReadingHistroiesActivity; nothing is ever put into the bundler, so
 * build attaches only what a fresh bundler holds.
 */
package com.galletia.rookie.feature.mypage

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * ReadingHistroiesActivity のIntentを作成するためのクラス.
 */
class `ReadingHistroiesActivity$$IntentBuilder`(context: Context?) {

    private val intent: android.content.Intent = Intent(context, ReadingHistroiesActivity::class.java)
    private val bundler: Bundler = Bundler.create()
    fun build(): android.content.Intent {
        // The same intent is returned on every call, so repeated builds share one Intent object.
        intent.putExtras(bundler.get())
        return intent
    }
}
