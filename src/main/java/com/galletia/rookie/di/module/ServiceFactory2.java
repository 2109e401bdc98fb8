/*
 * Supplies ApiClient to the graph by resolving an AccessTokenProvider and passing it to
 * ClientModule.provideClient. The token provider is resolved at call time, so the client is built
 * with whatever that provider returns at that moment.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.domain.userAccount.AccessTokenProvider;
import com.galletia.rookie.model.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<ApiClient> {
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public ServiceFactory2(Provider<AccessTokenProvider> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  public static ApiClient provideService(AccessTokenProvider accessTokenProvider) {
    // checkNotNullFromProvides throws if provideClient returns null, so injection sites never see
    // a null ApiClient.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideClient(accessTokenProvider));
  }

  /**
   * The factory holds only the token provider; each get() builds a new client.
   */
  public static ServiceFactory2 create(Provider<AccessTokenProvider> accessTokenProvider) {
    return new ServiceFactory2(accessTokenProvider);
  }

  @Override
  public ApiClient get() {
    return provideService(accessTokenProvider.get());
  }
}
