package com.galletia.rookie.domain.ranking;

import com.galletia.rookie.model.ApiClient;

import io.realm.Realm;

import u9.c_2;

import xa.a_2;

public final class RankingRepositoryFactory implements c_2<RankingRepositoryImpl> {

  private final a_2<Realm> realmProvider;

  private final a_2<ApiClient> apiClientProvider;

  public RankingRepositoryFactory(a_2<Realm> realmProvider,
      a_2<ApiClient> apiClientProvider) {
    this.realmProvider = realmProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static RankingRepositoryFactory create(a_2<Realm> realmProvider,
      a_2<ApiClient> apiClientProvider) {
    return new RankingRepositoryFactory(realmProvider, apiClientProvider);
  }

  /**
   * Passes the Realm provider itself rather than a Realm, so the repository decides when to get
   * one.
   */
  public static RankingRepositoryImpl newInstance(a_2<Realm> realmProvider,
      ApiClient apiClient) {
    return new RankingRepositoryImpl(realmProvider, apiClient);
  }

  @Override
  public RankingRepositoryImpl get() {
    return newInstance(realmProvider, apiClientProvider.get());
  }
}
