package com.galletia.rookie.domain.userAccount;

import com.galletia.rookie.model.AnonymousTokenService;

import io.realm.Realm;

import app.account.AccountStore;

import u9.c_2;

import xa.a_2;

/**
 * Builds a new AnonymousAccessTokenProvider on every get(). The store and service are resolved
 * immediately. The Realm provider is passed through unresolved, so the token provider decides when
 * to open Realm.
 */
public final class TokenSessionFactory implements c_2<AnonymousAccessTokenProvider> {

  private final a_2<AccountStore> storeProvider;

  private final a_2<AnonymousTokenService> serviceProvider;

  private final a_2<Realm> realmProvider;

  public TokenSessionFactory(a_2<AccountStore> storeProvider,
      a_2<AnonymousTokenService> serviceProvider, a_2<Realm> realmProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.realmProvider = realmProvider;
  }

  public static TokenSessionFactory create(a_2<AccountStore> storeProvider,
      a_2<AnonymousTokenService> serviceProvider, a_2<Realm> realmProvider) {
    return new TokenSessionFactory(storeProvider, serviceProvider, realmProvider);
  }

  public static AnonymousAccessTokenProvider newInstance(
      AccountStore store, AnonymousTokenService service, a_2<Realm> realmProvider) {
    return new AnonymousAccessTokenProvider(store, service, realmProvider);
  }

  @Override
  public AnonymousAccessTokenProvider get() {
    return newInstance(storeProvider.get(), serviceProvider.get(), realmProvider);
  }
}
