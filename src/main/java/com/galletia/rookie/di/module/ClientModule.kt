package com.galletia.rookie.di.module

import com.galletia.rookie.model.ApiClient
import dagger.Module
import dagger.Provides

@Module
object ClientModule {
    /**
     * The getter is the provider, so ApiClient.create runs on every injection.
     */
    @get:Provides
    val client: ApiClient
        get() = ApiClient.create()
}
