package com.galletia.rookie.domain.userAccount;

import com.galletia.rookie.model.ApiClient;

import io.realm.Realm;

import app.account.AccountStore;
import app.push.TokenRefresher;

import u9.c_2;

import xa.a_2;

/**
 * Each get() resolves the ApiClient, preferences, token refresher and store right away. The Realm
 * provider is handed over unresolved, so the repository gets Realm instances itself.
 */
public final class AccountSessionFactory implements c_2<RealmUserAccountRepository> {

  private final a_2<ApiClient> apiClientProvider;

  private final a_2<Realm> realmProvider;

  private final a_2<AppUserPreferences> sessionProvider;

  private final a_2<TokenRefresher> tokenServiceProvider;

  private final a_2<AccountStore> storeProvider;

  public AccountSessionFactory(a_2<ApiClient> apiClientProvider,
      a_2<Realm> realmProvider, a_2<AppUserPreferences> sessionProvider,
      a_2<TokenRefresher> tokenServiceProvider, a_2<AccountStore> storeProvider) {
    this.apiClientProvider = apiClientProvider;
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.storeProvider = storeProvider;
  }

  public static AccountSessionFactory create(a_2<ApiClient> apiClientProvider,
      a_2<Realm> realmProvider, a_2<AppUserPreferences> sessionProvider,
      a_2<TokenRefresher> tokenServiceProvider, a_2<AccountStore> storeProvider) {
    return new AccountSessionFactory(apiClientProvider, realmProvider, sessionProvider,
        tokenServiceProvider, storeProvider);
  }

  /**
   * Argument order must match the RealmUserAccountRepository constructor. The Realm provider sits
   * second, between resolved values.
   */
  public static RealmUserAccountRepository newInstance(ApiClient apiClient,
      a_2<Realm> realmProvider, AppUserPreferences session,
      TokenRefresher tokenService, AccountStore store) {
    return new RealmUserAccountRepository(apiClient, realmProvider, session, tokenService, store);
  }

  @Override
  public RealmUserAccountRepository get() {
    return newInstance(apiClientProvider.get(), realmProvider, sessionProvider.get(),
        tokenServiceProvider.get(), storeProvider.get());
  }
}
