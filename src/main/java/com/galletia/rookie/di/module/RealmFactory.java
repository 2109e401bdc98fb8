/*
 * Opens a Realm through createRealm on the RealmModule2 instance, using a RealmConfiguration taken
 * from configurationProvider each time get() runs. No Realm is cached here, so every get() makes a
 * fresh createRealm call.
 */
package com.galletia.rookie.di.module;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> configurationProvider;

  public RealmFactory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(configurationProvider.get());
  }

  public static RealmFactory create(Provider<RealmConfiguration> configurationProvider) {
    return new RealmFactory(configurationProvider);
  }

  public static Realm provideRealm(RealmConfiguration configuration) {
    // A null Realm from the module ends in an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(RealmModule2.INSTANCE.createRealm(configuration));
  }
}
