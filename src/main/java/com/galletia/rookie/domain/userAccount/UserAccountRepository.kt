package com.galletia.rookie.domain.userAccount

import com.galletia.rookie.model.AppUser
import v9.b_2
import v9.i_2
import v9.y_2

/**
 * isLoggedIn returns a plain Boolean; every other member returns a wrapped result.
 */
interface UserAccountRepository {
    fun login(emailAddress: String, password: String): b_2
    fun logout(): b_2
    fun syncLoginState(): b_2
    fun isLoggedIn(): Boolean
    fun updateNickname(nickname: String): b_2
    fun getNickname(): y_2<String>
    fun observeAppUser(): i_2<AppUser>
}
