/*
 * Creates AnonymousAccessTokenProvider instances from an AccountStore, an AnonymousTokenService
 * and a Realm provider. The store and service are resolved when get() is called; the Realm
 * provider is forwarded untouched so the token provider can obtain a Realm from it when it needs
 * one.
 */
package com.galletia.rookie.domain.userAccount;

import com.galletia.rookie.model.AnonymousTokenService;

import io.realm.Realm;

import app.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenSessionFactory implements Factory<AnonymousAccessTokenProvider> {

  private final Provider<AccountStore> storeProvider;

  private final Provider<AnonymousTokenService> serviceProvider;

  private final Provider<Realm> realmProvider;

  public TokenSessionFactory(Provider<AccountStore> storeProvider,
      Provider<AnonymousTokenService> serviceProvider, Provider<Realm> realmProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.realmProvider = realmProvider;
  }

  public static TokenSessionFactory create(Provider<AccountStore> storeProvider,
      Provider<AnonymousTokenService> serviceProvider, Provider<Realm> realmProvider) {
    return new TokenSessionFactory(storeProvider, serviceProvider, realmProvider);
  }

  public static AnonymousAccessTokenProvider newInstance(
      AccountStore store, AnonymousTokenService service, Provider<Realm> realmProvider) {
    return new AnonymousAccessTokenProvider(store, service, realmProvider);
  }

  @Override
  public AnonymousAccessTokenProvider get() {
    // Every call returns a new AnonymousAccessTokenProvider; the store is fetched before the
    // service, and only those two providers are invoked here.
    return newInstance(storeProvider.get(), serviceProvider.get(), realmProvider);
  }
}
