/*
 * Supplies the SharedPreferences returned by provideUserAccountPreferences on the
 * SharedPreferencesModule instance, for a Context read from contextProvider on each get().
 * SharedPreferencesFactory also yields SharedPreferences, but from provideRealmSharedPreferences,
 * so the two factories draw on different module methods despite sharing a return type.
 */
package com.galletia.rookie.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondarySharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SecondarySharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSecondarySharedPreferences(contextProvider.get());
  }

  public static SecondarySharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SecondarySharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSecondarySharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideUserAccountPreferences(context));
  }
}
