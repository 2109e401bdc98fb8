package com.galletia.rookie.feature.ranking

import android.content.Context
import android.content.Intent

/**
 * RankingActivity のIntentを作成するためのクラス.
 */
class `RankingActivity$$IntentBuilder`(context: Context?) {

    private val intent: android.content.Intent = Intent(context, RankingActivity::class.java)
    private val bundler: p2.a_2 = p2.a_2.a()

    /**
     * Returning ExtrasStarter makes screen mandatory, because build is reachable only after it is
     * set.
     */
    fun screen(screen: RankingScreen): `RankingActivity$$IntentBuilder`.ExtrasStarter {
        bundler.c("screen", screen)
        return ExtrasStarter()
    }

    /**
     * Inner, so build shares the outer builder's intent and bundler.
     */
    inner class ExtrasStarter {
        fun build(): Intent {
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
