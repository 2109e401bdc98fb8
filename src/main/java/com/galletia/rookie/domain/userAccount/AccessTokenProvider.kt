package com.galletia.rookie.domain.userAccount

import v9.y_2

interface AccessTokenProvider {
    /**
     * In AnonymousAccessTokenProvider, a new value is built on every read.
     */
    val accessToken: y_2<String>
}
