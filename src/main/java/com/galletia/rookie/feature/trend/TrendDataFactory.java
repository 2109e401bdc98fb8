/*
 * Supplies TrendData for a TrendFragment: each get() fetches the fragment from its provider and
 * passes it to the module's provideFragment through provideTrend. The static create and
 * provideTrend allow building the factory or computing the value without an instance, and nothing
 * is cached between calls.
 */
package com.galletia.rookie.feature.trend;

import model.TrendData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrendDataFactory implements Factory<TrendData> {
  private final TrendFragment.ViewModule module;

  private final Provider<TrendFragment> fragmentProvider;

  public TrendDataFactory(TrendFragment.ViewModule module,
      Provider<TrendFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrendData get() {
    return provideTrend(module, fragmentProvider.get());
  }

  public static TrendDataFactory create(TrendFragment.ViewModule module,
                                        Provider<TrendFragment> fragmentProvider) {
    return new TrendDataFactory(module, fragmentProvider);
  }

  /**
   * A null from provideFragment ends in a NullPointerException, never a null return.
   */
  public static TrendData provideTrend(TrendFragment.ViewModule module,
                                       TrendFragment fragment) {
    // The module's result passes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideFragment(fragment));
  }
}
