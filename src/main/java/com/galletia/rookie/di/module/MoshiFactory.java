/*
 * Supplies Moshi from the MoshiModule instance; with no inputs, create() hands out one shared
 * factory.
 */
package com.galletia.rookie.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  /**
   * Loaded on first access, so the shared factory is created lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }

  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideMoshi());
  }
}
