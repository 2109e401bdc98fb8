package com.galletia.rookie.domain.userAccount

import app.account.AccountStore
import app.account.LoggedInAccount
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.RequestLogin
import com.galletia.rookie.model.getAutoCloseInstance
import com.galletia.rookie.model.toRealmObject
import io.realm.Realm
import app.push.TokenRefresher
import v9.b_2
import v9.i_2
import v9.y_2
import xa.a_2

class RealmUserAccountRepository(
    private val apiClient: ApiClient,
    private val realmProvider: a_2<Realm>,
    private val appUserPreferences: AppUserPreferences,
    private val firebaseController: TokenRefresher,
    private val accountStore: AccountStore
) : UserAccountRepository {
    override fun observeAppUser(): i_2<AppUser> {
        return realmProvider.getAutoCloseInstance()
            .n { it.getAppUserDataSingle() }
    }

    private fun Realm.getAppUserDataSingle(): i_2<AppUser> {
        // The !! on first() relies on the isNotEmpty check before it.
        return where(AppUser::class.java)
            .findAll()
            .asFlowable()
            .y { it.isNotEmpty() }
            .E { it.first()!! }
    }

    override fun login(emailAddress: String, password: String): b_2 {
        return apiClient.postAccessTokenRookieAccount(
            RequestLogin(
                emailAddress = emailAddress,
                password = password
            )
        ).g { responseAccessToken ->
            val userAccount = responseAccessToken.userAccount!!
            val author = userAccount.author
            // The account is saved before the Realm write, so isLoggedIn already reports true even
            // if that write fails.
            accountStore.saveAccount(
                LoggedInAccount(
                    id = author.id,
                    emailAddress = userAccount.emailAddress,
                    accessToken = responseAccessToken.accessToken
                )
            )
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Uses the same fixed id "AppUser" as syncLoginState and
                    // AnonymousAccessTokenProvider.
                    it.insertOrUpdate(
                        AppUser(
                            "AppUser",
                            "",
                            emailAddress = userAccount.emailAddress,
                            user = author.toRealmObject(it)
                        )
                    )
                }
            }
            // Runs only after both the account and the AppUser row are saved.
            firebaseController.refresh()
        }.p()
    }

    override fun logout(): b_2 {
        return b_2.w {
            // With no stored account there is nothing to clear.
            accountStore.loadAccount() ?: return@w
            // An anonymous account passes the check above but is not a LoggedInAccount, so it is
            // left in place.
            if (isLoggedIn()) {
                realmProvider.get().use { realm ->
                    realm.run {
                        beginTransaction()
                        // Removes every AppUser row, not only the logged-in one.
                        delete(AppUser::class.java)
                        commitTransaction()
                    }
                }
                // Reached only after the delete commits; a failure there leaves the account
                // stored.
                accountStore.popAccount()
                firebaseController.clear()
            }
        }
    }

    override fun syncLoginState() =
        y_2.o { accountStore.loadAccount() is LoggedInAccount }
            .l { isLoggedIn ->
                if (!isLoggedIn) {
                    // Anonymous or missing accounts never call getUserAccountMy.
                    return@l b_2.l()
                }
                apiClient.getUserAccountMy()
                    .g { result ->
                        if (!isLoggedIn) return@g
                        realmProvider.get().use { realm ->
                            realm.beginTransaction()
                            // Reuses the first AppUser row or creates one with the fixed id, then
                            // overwrites email and author in the same transaction.
                            var user = realm.where(AppUser::class.java).findFirst()
                            if (user == null) {
                                user = realm.copyToRealm(AppUser("AppUser"))
                            }
                            user.emailAddress = result.emailAddress
                            user.user = result.author.toRealmObject(realm)
                            realm.commitTransaction()
                        }
                    }.p()
            }

    override fun updateNickname(nickname: String): b_2 {
        return b_2.m { emitter ->
            appUserPreferences.nickname = nickname
            emitter.a()
        }
    }

    override fun isLoggedIn(): Boolean {
        return accountStore.loadAccount() is LoggedInAccount
    }

    override fun getNickname(): y_2<String> {
        // The nickname is read when getNickname is called, not when the result is consumed.
        return y_2.q(
            appUserPreferences.nickname
        )
    }
}
