/*
 * Supplies SeriesData derived from a SeriesFragment: get() obtains the fragment from its provider
 * and passes it with the module to provideSeries, which asks the module's provideFragment for the
 * data. Both create and provideSeries are static, so the value can be computed without a factory
 * instance.
 */
package com.galletia.rookie.feature.seriesPage;

import model.SeriesData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesDataFactory implements Factory<SeriesData> {
  private final SeriesFragment.SeriesFragmentModule module;

  private final Provider<SeriesFragment> fragmentProvider;

  public SeriesDataFactory(SeriesFragment.SeriesFragmentModule module,
      Provider<SeriesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SeriesData get() {
    return provideSeries(module, fragmentProvider.get());
  }

  public static SeriesDataFactory create(SeriesFragment.SeriesFragmentModule module,
                                         Provider<SeriesFragment> fragmentProvider) {
    return new SeriesDataFactory(module, fragmentProvider);
  }

  /**
   * A null from provideFragment ends in a NullPointerException rather than being returned.
   */
  public static SeriesData provideSeries(SeriesFragment.SeriesFragmentModule module,
                                         SeriesFragment fragment) {
    // The module's result passes through Preconditions.e before it is handed out; no value is kept between
    // calls.
    return Preconditions.checkNotNullFromProvides(module.provideFragment(fragment));
  }
}
