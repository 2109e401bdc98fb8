package com.galletia.rookie.domain.userAccount

import com.galletia.rookie.model.AppUser
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * isLoggedIn returns a plain Boolean; every other member returns a wrapped result.
 */
interface UserAccountRepository {
    fun login(emailAddress: String, password: String): Completable
    fun logout(): Completable
    fun syncLoginState(): Completable
    fun isLoggedIn(): Boolean
    fun updateNickname(nickname: String): Completable
    fun getNickname(): Single<String>
    fun observeAppUser(): Flowable<AppUser>
}
