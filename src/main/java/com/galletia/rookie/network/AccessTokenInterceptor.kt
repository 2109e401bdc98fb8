package com.galletia.rookie.network

import com.galletia.rookie.domain.userAccount.AccessTokenProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the account's access token (the stored one, or a new anonymous one) with every request.
 */
class AccessTokenInterceptor(
    private val accessTokenProvider: AccessTokenProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = accessTokenProvider.accessToken.blockingGet()
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        )
    }
}
