/*
 * Supplies a threeten Clock from provideClock on the ClockModule instance; having no inputs, it
 * shares one factory through InstanceHolder.
 */
package com.galletia.rookie.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.threeten.bp.Clock;

public final class ServiceFactory implements Factory<Clock> {
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }

  @Override
  public Clock get() {
    return provideService();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideService() {
    // Each call asks the module again; whether the same Clock comes back is up to ClockModule.
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.provideClock());
  }
}
