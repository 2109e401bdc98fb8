/*
 * Produces a SharedPreferencesAppUserPreferences by wrapping whatever SharedPreferences the
 * provider yields when get() is called. newInstance is the static path for callers that already
 * hold the preferences object and skip the provider.
 */
package com.galletia.rookie.domain.userAccount;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountStoreFactory implements Factory<SharedPreferencesAppUserPreferences> {

  private final Provider<SharedPreferences> preferencesProvider;

  public UserAccountStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static UserAccountStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new UserAccountStoreFactory(preferencesProvider);
  }

  public static SharedPreferencesAppUserPreferences newInstance(SharedPreferences preferences) {
    return new SharedPreferencesAppUserPreferences(preferences);
  }

  @Override
  public SharedPreferencesAppUserPreferences get() {
    // Each call constructs a new wrapper, so two callers get separate objects even over the same
    // preferences.
    return newInstance(preferencesProvider.get());
  }
}
