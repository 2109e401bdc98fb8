/*
 * Supplies an access token, falling back to an anonymous one from a remote service when none is
 * stored. Nothing runs until the returned Single is subscribed, and each read of the property
 * builds a new chain. A stored token is emitted as is. Otherwise the fetched token is saved as an
 * AnonymousAccount and a placeholder AppUser is written to Realm before the token is emitted.
 */
package com.galletia.rookie.domain.userAccount

import app.account.AccountStore
import app.account.AnonymousAccount
import com.galletia.rookie.model.AnonymousTokenService
import com.galletia.rookie.model.AppUser
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Provider

class AnonymousAccessTokenProvider(
    private val accountStore: AccountStore,
    private val anonymousTokenService: AnonymousTokenService,
    private val realmProvider: Provider<Realm>
) : AccessTokenProvider {
    override val accessToken: Single<String>
        get() {
            return Single.fromCallable {
                realmProvider.get().use {
                    // The list is empty when there is no account or its token is null, which sends
                    // the flatMap to the service.
                    listOfNotNull(
                        accountStore.loadAccount()?.accessToken
                    )
                }
            }.flatMap { accessTokens ->
                // Without a stored token, request an anonymous one and remember it.
                accessTokens.firstOrNull()?.let {
                    Single.just(it)
                } ?: anonymousTokenService.postAccessTokenAnonymous()
                    .map {
                        accountStore.saveAccount(
                            AnonymousAccount(
                                accessToken = it.accessToken
                            )
                        )
                        realmProvider.get().use { realm ->
                            realm.beginTransaction()
                            realm.copyToRealmOrUpdate(AppUser("AppUser", ""))
                            realm.commitTransaction()
                            it.accessToken
                        }
                    }
            }
        }
}
