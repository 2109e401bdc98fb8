/*
 * Dagger module supplying a threetenbp Clock that uses the system default time zone.
 */
package com.galletia.rookie.di.module

import org.threeten.bp.Clock
import dagger.Module
import dagger.Provides

@Module
object ClockModule {
    @Provides
    @Suppress("unused")
    fun provideClock(): Clock {
        return Clock.systemDefaultZone()
    }
}
