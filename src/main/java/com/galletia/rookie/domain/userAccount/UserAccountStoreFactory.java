package com.galletia.rookie.domain.userAccount;

import android.content.SharedPreferences;

import u9.c_2;

import xa.a_2;

/**
 * Wraps the injected SharedPreferences in a new SharedPreferencesAppUserPreferences on every
 * get(). Nothing is cached here.
 */
public final class UserAccountStoreFactory implements c_2<SharedPreferencesAppUserPreferences> {

  private final a_2<SharedPreferences> preferencesProvider;

  public UserAccountStoreFactory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static UserAccountStoreFactory create(a_2<SharedPreferences> preferencesProvider) {
    return new UserAccountStoreFactory(preferencesProvider);
  }

  public static SharedPreferencesAppUserPreferences newInstance(SharedPreferences preferences) {
    return new SharedPreferencesAppUserPreferences(preferences);
  }

  @Override
  public SharedPreferencesAppUserPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
