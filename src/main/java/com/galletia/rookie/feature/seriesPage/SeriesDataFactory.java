package com.galletia.rookie.feature.seriesPage;

import model.SeriesData;
import u9.c_2;
import u9.f_2;
import xa.a_2;

/**
 * Supplies SeriesData through the module, looking it up from the fragment on every get() call.
 */
public final class SeriesDataFactory implements c_2<SeriesData> {
  private final SeriesFragment.SeriesFragmentModule module;

  private final a_2<SeriesFragment> fragmentProvider;

  public SeriesDataFactory(SeriesFragment.SeriesFragmentModule module,
      a_2<SeriesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SeriesData get() {
    return provideSeries(module, fragmentProvider.get());
  }

  public static SeriesDataFactory create(SeriesFragment.SeriesFragmentModule module,
                                         a_2<SeriesFragment> fragmentProvider) {
    return new SeriesDataFactory(module, fragmentProvider);
  }

  public static SeriesData provideSeries(SeriesFragment.SeriesFragmentModule module,
                                         SeriesFragment fragment) {
    // The module's result passes through f_2.e before it is handed out; no value is kept between
    // calls.
    return f_2.e(module.provideFragment(fragment));
  }
}
