package com.galletia.rookie.model

import io.reactivex.Single
import retrofit2.http.POST

interface AnonymousTokenService {
    /**
     * No credentials are sent, unlike postAccessTokenRookieAccount, yet it returns the same token
     * type.
     */
    @POST("app/api/v1/token/anonymous")
    fun postAccessTokenAnonymous(): Single<ResponseAccessToken>
}
