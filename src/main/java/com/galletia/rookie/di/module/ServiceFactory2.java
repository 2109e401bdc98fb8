package com.galletia.rookie.di.module;

import api.ApiService;

import u9.c_2;
import u9.f_2;

public final class ServiceFactory2 implements c_2<ApiService> {

  public static ApiService provideService() {
    return f_2.e(ClientModule.instance.provideClient());
  }

  /**
   * The factory holds no state, so every caller shares one instance. The holder class creates it
   * lazily on first use.
   */
  public static ServiceFactory2 create() {
    return SingletonHolder.instance;
  }

  @Override
  public ApiService get() {
    return provideService();
  }

  private static final class SingletonHolder {
    private static final ServiceFactory2 instance = new ServiceFactory2();

  }
}
