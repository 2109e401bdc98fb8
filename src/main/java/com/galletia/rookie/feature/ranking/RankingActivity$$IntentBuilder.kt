/*
 * Builds the Intent for RankingActivity in two steps. First, screen stores the required extra in
 * the bundler. Only the ExtrasStarter it returns exposes build, so an Intent cannot be built
 * without a screen.
 */
package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * RankingActivity のIntentを作成するためのクラス.
 */
class `RankingActivity$$IntentBuilder`(context: Context?) {

    private val intent: android.content.Intent = Intent(context, RankingActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun screen(screen: RankingScreen): `RankingActivity$$IntentBuilder`.ExtrasStarter {
        bundler.put("screen", screen)
        return ExtrasStarter()
    }

    inner class ExtrasStarter {
        fun build(): Intent {
            // The inner class shares the outer intent and bundler, so every build call returns the
            // same Intent.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
