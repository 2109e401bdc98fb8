package com.galletia.rookie.feature.trend;

import model.TrendData;
import u9.c_2;
import u9.f_2;
import xa.a_2;

/**
 * Supplies TrendData through the module, looking it up from the fragment again on every get().
 */
public final class TrendDataFactory implements c_2<TrendData> {
  private final TrendFragment.ViewModule module;

  private final a_2<TrendFragment> fragmentProvider;

  public TrendDataFactory(TrendFragment.ViewModule module,
      a_2<TrendFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrendData get() {
    return provideTrend(module, fragmentProvider.get());
  }

  public static TrendDataFactory create(TrendFragment.ViewModule module,
                                        a_2<TrendFragment> fragmentProvider) {
    return new TrendDataFactory(module, fragmentProvider);
  }

  public static TrendData provideTrend(TrendFragment.ViewModule module,
                                       TrendFragment fragment) {
    // The module's result passes through f_2.e before it is returned.
    return f_2.e(module.provideFragment(fragment));
  }
}
