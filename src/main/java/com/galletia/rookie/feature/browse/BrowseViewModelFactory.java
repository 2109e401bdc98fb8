/*
 * Builds a RecommendationViewModel from an id String and a BrowseRepository, both taken from
 * providers each time get() is called; newInstance offers the same construction for callers
 * holding the values directly.
 */
package com.galletia.rookie.feature.browse;

import app.browse.BrowseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseViewModelFactory implements Factory<RecommendationViewModel> {

  private final Provider<String> idProvider;

  private final Provider<BrowseRepository> repositoryProvider;

  public BrowseViewModelFactory(Provider<String> idProvider,
      Provider<BrowseRepository> repositoryProvider) {
    this.idProvider = idProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BrowseViewModelFactory create(Provider<String> idProvider,
      Provider<BrowseRepository> repositoryProvider) {
    return new BrowseViewModelFactory(idProvider, repositoryProvider);
  }

  /**
   * The id comes first; since it is a String and the repository is not, swapping the two would not
   * compile.
   */
  public static RecommendationViewModel newInstance(String id, BrowseRepository browseRepository) {
    return new RecommendationViewModel(id, browseRepository);
  }

  @Override
  public RecommendationViewModel get() {
    return newInstance(idProvider.get(), repositoryProvider.get());
  }
}
