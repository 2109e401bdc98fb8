package com.galletia.rookie.feature.browse;

import app.browse.BrowseRepository;

import u9.c_2;

import xa.a_2;

/**
 * Each get() creates a fresh RecommendationViewModel. The id is whatever idProvider yields at that
 * moment, not a value fixed at construction.
 */
public final class BrowseViewModelFactory implements c_2<RecommendationViewModel> {

  private final a_2<String> idProvider;

  private final a_2<BrowseRepository> repositoryProvider;

  public BrowseViewModelFactory(a_2<String> idProvider,
      a_2<BrowseRepository> repositoryProvider) {
    this.idProvider = idProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BrowseViewModelFactory create(a_2<String> idProvider,
      a_2<BrowseRepository> repositoryProvider) {
    return new BrowseViewModelFactory(idProvider, repositoryProvider);
  }

  public static RecommendationViewModel newInstance(String id, BrowseRepository browseRepository) {
    return new RecommendationViewModel(id, browseRepository);
  }

  @Override
  public RecommendationViewModel get() {
    return newInstance(idProvider.get(), repositoryProvider.get());
  }
}
