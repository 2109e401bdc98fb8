/*
 * Returns the SharedPreferences from provideRealmSharedPreferences on the SharedPreferencesModule
 * instance, for a Context pulled from contextProvider on each get().
 * SecondarySharedPreferencesFactory calls provideUserAccountPreferences instead, so swapping one
 * factory for the other changes which preferences a caller reads without any type error.
 */
package com.galletia.rookie.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideRealmSharedPreferences(context));
  }
}
