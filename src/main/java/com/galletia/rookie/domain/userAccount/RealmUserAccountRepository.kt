/*
 * Keeps the signed-in user in two places: the account (user id, email, token) in AccountStore and
 * an AppUser record in Realm, with the push token refresh tied to login and logout. Login writes
 * both stores and then refreshes the push token. Logout clears them only for a logged-in account,
 * and syncLoginState refreshes the Realm record from the server. Callers watch the Realm record
 * through observeAppUser, while the nickname lives separately in AppUserPreferences.
 */
package com.galletia.rookie.domain.userAccount

import app.account.AccountStore
import app.account.LoggedInAccount
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.AppUser
import com.galletia.rookie.model.RequestLogin
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import app.push.TokenRefresher
import javax.inject.Provider

class RealmUserAccountRepository(
    private val apiClient: ApiClient,
    private val realmProvider: Provider<Realm>,
    private val appUserPreferences: AppUserPreferences,
    private val firebaseController: TokenRefresher,
    private val accountStore: AccountStore
) : UserAccountRepository {
    override fun observeAppUser(): Flowable<AppUser> {
        return realmProvider.autoCloseInstance
            .flatMapPublisher { it.getAppUserDataSingle() }
    }

    /**
     * Emits the first AppUser whenever the Realm results change. Empty results, such as after
     * logout deletes every AppUser, are filtered out, so subscribers get nothing rather than an
     * error.
     */
    private fun Realm.getAppUserDataSingle(): Flowable<AppUser> {
        return where(AppUser::class.java)
            .findAll()
            .asFlowable()
            .filter { it.isNotEmpty() }
            .map { it.first()!! }
    }

    override fun login(emailAddress: String, password: String): Completable {
        return apiClient.postAccessTokenRookieAccount(
            RequestLogin(
                emailAddress = emailAddress,
                password = password
            )
        ).doOnSuccess { responseAccessToken ->
            val userAccount = responseAccessToken.userAccount!!
            val author = userAccount.author
            // The account is saved before the Realm write, so if that write throws, the store
            // already holds the new token.
            accountStore.saveAccount(
                LoggedInAccount(
                    userId = author.id,
                    email = userAccount.emailAddress,
                    accessToken = responseAccessToken.accessToken
                )
            )
            realmProvider.get().use { realm ->
                realm.executeTransaction {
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
            // Runs only after both stores are written.
            firebaseController.refresh()
        }.ignoreElement()
    }

    override fun logout(): Completable {
        return Completable.fromAction {
            // With no stored account there is nothing to clear. An anonymous account also passes
            // this check but fails isLoggedIn below, so it is kept.
            accountStore.loadAccount() ?: return@fromAction
            if (isLoggedIn()) {
                realmProvider.get().use { realm ->
                    realm.run {
                        beginTransaction()
                        delete(AppUser::class.java)
                        commitTransaction()
                    }
                }
                accountStore.popAccount()
                firebaseController.clear()
            }
        }
    }

    /**
     * Only a LoggedInAccount is synced; in any other case this completes at once without a network
     * call.
     */
    override fun syncLoginState() =
        Single.fromCallable { accountStore.loadAccount() is LoggedInAccount }
            .flatMapCompletable { isLoggedIn ->
                if (!isLoggedIn) {
                    return@flatMapCompletable Completable.complete()
                }
                apiClient.getUserAccountMy()
                    .doOnSuccess { result ->
                        if (!isLoggedIn) return@doOnSuccess
                        realmProvider.get().use { realm ->
                            realm.beginTransaction()
                            // Reuses the first AppUser or creates one inside the same transaction,
                            // so the fields below are set on a managed object either way.
                            var user = realm.where(AppUser::class.java).findFirst()
                            if (user == null) {
                                user = realm.copyToRealm(AppUser("AppUser"))
                            }
                            user.emailAddress = result.emailAddress
                            user.user = result.author.toRealmObject(realm)
                            realm.commitTransaction()
                        }
                    }.ignoreElement()
            }

    override fun updateNickname(nickname: String): Completable {
        return Completable.create { emitter ->
            appUserPreferences.nickname = nickname
            emitter.onComplete()
        }
    }

    override fun isLoggedIn(): Boolean {
        return accountStore.loadAccount() is LoggedInAccount
    }

    /**
     * The nickname is read when getNickname is called, not when the Single is subscribed.
     */
    override fun getNickname(): Single<String> {
        return Single.just(
            appUserPreferences.nickname
        )
    }
}
