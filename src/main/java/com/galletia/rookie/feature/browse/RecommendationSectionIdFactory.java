/*
 * Provides the section id String by reading it from the current RecommendationFragment through the
 * module's readRecommendationId. The module is fixed at construction and the fragment is obtained
 * per get(), so the id reflects whichever fragment the provider returns at that time.
 */
package com.galletia.rookie.feature.browse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationSectionIdFactory implements Factory<String> {

  private final RecommendationFragment.Factory module;

  private final Provider<RecommendationFragment> fragmentProvider;

  public RecommendationSectionIdFactory(RecommendationFragment.Factory module,
      Provider<RecommendationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static RecommendationSectionIdFactory create(RecommendationFragment.Factory module,
      Provider<RecommendationFragment> fragmentProvider) {
    return new RecommendationSectionIdFactory(module, fragmentProvider);
  }

  public static String provideSectionId(RecommendationFragment.Factory instance,
      RecommendationFragment fragment) {
    // Throws if readRecommendationId returns null, keeping null ids out of anything injected with
    // this String.
    return Preconditions.checkNotNullFromProvides(instance.readRecommendationId(fragment));
  }

  @Override
  public String get() {
    return provideSectionId(module, fragmentProvider.get());
  }
}
