package com.galletia.rookie.model

import com.galletia.rookie.network.apiRetrofit
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.http.POST

interface AnonymousTokenService {
    /**
     * No credentials are sent, unlike postAccessTokenRookieAccount, yet it returns the same token
     * type.
     */
    @POST("app/api/v1/token/anonymous")
    fun postAccessTokenAnonymous(): Single<ResponseAccessToken>

    companion object {
        /**
         * A client without the access-token interceptor, which asks this service for a token.
         */
        fun create(): AnonymousTokenService =
            apiRetrofit(OkHttpClient()).create(AnonymousTokenService::class.java)
    }
}
