/*
 * Builds an EncryptionKeyPreferences from a Moshi instance and a SharedPreferences, each pulled
 * from its own provider when get() runs. Every get() constructs a new object; nothing here caches
 * it.
 */
package com.galletia.rookie.di.module;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalPreferencesFactory implements Factory<EncryptionKeyPreferences> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LocalPreferencesFactory(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EncryptionKeyPreferences get() {
    return provideLocalPreferences(moshiProvider.get(), preferencesProvider.get());
  }

  public static LocalPreferencesFactory create(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalPreferencesFactory(moshiProvider, preferencesProvider);
  }

  public static EncryptionKeyPreferences provideLocalPreferences(Moshi moshi,
      SharedPreferences preferences) {
    // No null check is applied, unlike the module-backed factories, because a constructor call
    // cannot yield null.
    return new EncryptionKeyPreferences(moshi, preferences);
  }
}
