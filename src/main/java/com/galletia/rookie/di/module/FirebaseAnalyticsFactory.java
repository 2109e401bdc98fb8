/*
 * Supplies FirebaseAnalytics by passing a Context, fetched from contextProvider on each get(), to
 * the FirebaseAnalyticsModule instance. The static provideFirebaseAnalytics can be called without
 * a factory object and throws if the module returns null.
 */
package com.galletia.rookie.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // INSTANCE is a shared module object, so no module has to be passed in or stored.
    return Preconditions.checkNotNullFromProvides(FirebaseAnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
