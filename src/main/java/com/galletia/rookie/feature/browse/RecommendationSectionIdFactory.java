package com.galletia.rookie.feature.browse;

import u9.c_2;
import u9.f_2;

import xa.a_2;

/**
 * Supplies the section id that the module reads from a RecommendationFragment. The fragment is
 * fetched and read again on each get(), never cached.
 */
public final class RecommendationSectionIdFactory implements c_2<String> {

  private final RecommendationFragment.Factory module;

  private final a_2<RecommendationFragment> fragmentProvider;

  public RecommendationSectionIdFactory(RecommendationFragment.Factory module,
      a_2<RecommendationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static RecommendationSectionIdFactory create(RecommendationFragment.Factory module,
      a_2<RecommendationFragment> fragmentProvider) {
    return new RecommendationSectionIdFactory(module, fragmentProvider);
  }

  public static String provideSectionId(RecommendationFragment.Factory instance,
      RecommendationFragment fragment) {
    return f_2.e(instance.readRecommendationId(fragment));
  }

  @Override
  public String get() {
    return provideSectionId(module, fragmentProvider.get());
  }
}
