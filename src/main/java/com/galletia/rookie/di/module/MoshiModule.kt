/*
 * Dagger module providing a Moshi built by MoshiFactory; it is unscoped, so each injection calls
 * create again.
 */
package com.galletia.rookie.di.module

import app.json.MoshiFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides

@Module
object MoshiModule {
    @Provides
    fun provideMoshi(): Moshi {
        return MoshiFactory.create()
    }
}
