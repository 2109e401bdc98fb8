/*
 * Contract for signing in and out, syncing the signed-in user with the server, storing the
 * nickname and watching the AppUser record. The default members only delegate to syncLoginState or
 * observeAppUser.
 */
package com.galletia.rookie.domain.userAccount

import com.galletia.rookie.model.AppUser
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface UserAccountRepository {
    fun login(emailAddress: String, password: String): Completable
    fun logout(): Completable
    fun syncLoginState(): Completable
    fun isLoggedIn(): Boolean
    fun updateNickname(nickname: String): Completable
    fun getNickname(): Single<String>
    fun observeAppUser(): Flowable<AppUser>

    /**
     * The signed-in state brought up to date with the server (syncLoginState).
     */
    fun updateAppUser(): Completable = syncLoginState()

    /**
     * Other names of observeAppUser.
     */
    fun getCurrentUser(): Flowable<AppUser> = observeAppUser()

    fun currentAppUser(): Flowable<AppUser> = observeAppUser()

    /**
     * Property form: each read calls observeAppUser again.
     */
    val user: Flowable<AppUser>
        get() = observeAppUser()
}
