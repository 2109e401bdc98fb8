package com.galletia.rookie.model

import retrofit2.http.POST
import v9.y_2

interface AnonymousTokenService {
    /**
     * No credentials are sent, unlike postAccessTokenRookieAccount, yet it returns the same token
     * type.
     */
    @POST("app/api/v1/token/anonymous")
    fun postAccessTokenAnonymous(): y_2<ResponseAccessToken>
}
