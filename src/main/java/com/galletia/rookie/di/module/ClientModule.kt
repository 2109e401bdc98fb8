/*
 * Dagger module providing the API client, built around the access-token provider, and the
 * anonymous-token service.
 */
package com.galletia.rookie.di.module

import com.galletia.rookie.domain.userAccount.AccessTokenProvider
import com.galletia.rookie.model.AnonymousTokenService
import com.galletia.rookie.model.ApiClient
import dagger.Module
import dagger.Provides

@Module
object ClientModule {
    /**
     * Unscoped, so ApiClient.create runs on every injection.
     */
    @Provides
    fun provideClient(accessTokenProvider: AccessTokenProvider): ApiClient =
        ApiClient.create(accessTokenProvider)

    /**
     * Also unscoped, so each injection gets a new service from create().
     */
    @Provides
    fun provideAnonymousTokenService(): AnonymousTokenService = AnonymousTokenService.create()
}
