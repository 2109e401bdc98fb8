/*
 * Dagger module that exposes FirebaseAnalytics.getInstance for the graph's Context so it can be
 * injected.
 */
package com.galletia.rookie.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

@Module
object FirebaseAnalyticsModule {
    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
