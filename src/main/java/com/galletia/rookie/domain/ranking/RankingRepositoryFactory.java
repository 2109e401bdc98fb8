/*
 * Builds RankingRepositoryImpl instances for injection, pairing an ApiClient resolved on each
 * get() with the Realm provider itself. The Realm provider is passed through without being called,
 * so the repository decides when and how often to obtain a Realm.
 */
package com.galletia.rookie.domain.ranking;

import com.galletia.rookie.model.ApiClient;

import io.realm.Realm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingRepositoryFactory implements Factory<RankingRepositoryImpl> {

  private final Provider<Realm> realmProvider;

  private final Provider<ApiClient> apiClientProvider;

  public RankingRepositoryFactory(Provider<Realm> realmProvider,
      Provider<ApiClient> apiClientProvider) {
    this.realmProvider = realmProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static RankingRepositoryFactory create(Provider<Realm> realmProvider,
      Provider<ApiClient> apiClientProvider) {
    return new RankingRepositoryFactory(realmProvider, apiClientProvider);
  }

  public static RankingRepositoryImpl newInstance(Provider<Realm> realmProvider,
      ApiClient apiClient) {
    return new RankingRepositoryImpl(realmProvider, apiClient);
  }

  @Override
  public RankingRepositoryImpl get() {
    return newInstance(realmProvider, apiClientProvider.get());
  }
}
