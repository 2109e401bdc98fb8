/*
 * Assembles a RealmUserAccountRepository from five dependencies held as providers. Four of them
 * (ApiClient, AppUserPreferences, TokenRefresher, AccountStore) are resolved at the moment get()
 * runs, while the Realm provider is handed over as-is so the repository obtains a Realm from it on
 * its own schedule.
 */
package com.galletia.rookie.domain.userAccount;

import com.galletia.rookie.model.ApiClient;

import io.realm.Realm;

import app.account.AccountStore;
import app.push.TokenRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSessionFactory implements Factory<RealmUserAccountRepository> {

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<AppUserPreferences> sessionProvider;

  private final Provider<TokenRefresher> tokenServiceProvider;

  private final Provider<AccountStore> storeProvider;

  public AccountSessionFactory(Provider<ApiClient> apiClientProvider,
      Provider<Realm> realmProvider, Provider<AppUserPreferences> sessionProvider,
      Provider<TokenRefresher> tokenServiceProvider, Provider<AccountStore> storeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.storeProvider = storeProvider;
  }

  public static AccountSessionFactory create(Provider<ApiClient> apiClientProvider,
      Provider<Realm> realmProvider, Provider<AppUserPreferences> sessionProvider,
      Provider<TokenRefresher> tokenServiceProvider, Provider<AccountStore> storeProvider) {
    return new AccountSessionFactory(apiClientProvider, realmProvider, sessionProvider,
        tokenServiceProvider, storeProvider);
  }

  /**
   * Argument order must match the RealmUserAccountRepository constructor; the second parameter is
   * a Provider of Realm rather than a Realm, unlike the resolved values around it.
   */
  public static RealmUserAccountRepository newInstance(ApiClient apiClient,
      Provider<Realm> realmProvider, AppUserPreferences session,
      TokenRefresher tokenService, AccountStore store) {
    return new RealmUserAccountRepository(apiClient, realmProvider, session, tokenService, store);
  }

  @Override
  public RealmUserAccountRepository get() {
    // Each call resolves the four eager dependencies left to right and returns a new repository;
    // if one provider throws, the later ones are never asked and nothing is built.
    return newInstance(apiClientProvider.get(), realmProvider, sessionProvider.get(),
        tokenServiceProvider.get(), storeProvider.get());
  }
}
