/*
 * Produces a RealmConfiguration by giving an EncryptionKeyProvider, fetched anew on each get(), to
 * createRealmConfiguration on the RealmModule2 instance. It implements
 * Factory<RealmConfiguration>, the same type RealmFactory accepts as its configuration provider. A
 * null from the module makes provideRealmConfiguration throw.
 */
package com.galletia.rookie.di.module;

import io.realm.RealmConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<EncryptionKeyProvider> dependencyProvider;

  public RealmConfigurationFactory(Provider<EncryptionKeyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(dependencyProvider.get());
  }

  public static RealmConfigurationFactory create(
      Provider<EncryptionKeyProvider> dependencyProvider) {
    return new RealmConfigurationFactory(dependencyProvider);
  }

  public static RealmConfiguration provideRealmConfiguration(EncryptionKeyProvider dependency) {
    return Preconditions.checkNotNullFromProvides(RealmModule2.INSTANCE.createRealmConfiguration(dependency));
  }
}
