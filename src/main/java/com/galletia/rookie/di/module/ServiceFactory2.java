package com.galletia.rookie.di.module;

import com.galletia.rookie.model.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory2 implements Factory<ApiClient> {

  public static ApiClient provideService() {
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.getClient());
  }

  /**
   * The factory holds no state, so every caller shares one instance. The holder class creates it
   * lazily on first use.
   */
  public static ServiceFactory2 create() {
    return SingletonHolder.instance;
  }

  @Override
  public ApiClient get() {
    return provideService();
  }

  private static final class SingletonHolder {
    private static final ServiceFactory2 instance = new ServiceFactory2();

  }
}
