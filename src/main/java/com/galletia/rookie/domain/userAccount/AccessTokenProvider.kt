/*
 * Contract for supplying an access token asynchronously as a Single.
 */
package com.galletia.rookie.domain.userAccount

import io.reactivex.Single


interface AccessTokenProvider {
    val accessToken: Single<String>
}
