package com.galletia.rookie.feature.search;

import app.browse.BrowseRepository;
import u9.c_2;
import xa.a_2;

/**
 * Each get() builds a new SearchViewModel, so callers that need one shared instance must scope it
 * elsewhere.
 */
public final class SearchStateFactory implements c_2<SearchViewModel> {
  private final a_2<String> stringProvider;

  private final a_2<BrowseRepository> repositoryProvider;

  public SearchStateFactory(a_2<String> stringProvider,
                            a_2<BrowseRepository> repositoryProvider) {
    this.stringProvider = stringProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideState(stringProvider.get(), repositoryProvider.get());
  }

  public static SearchStateFactory create(a_2<String> stringProvider,
                                          a_2<BrowseRepository> repositoryProvider) {
    return new SearchStateFactory(stringProvider, repositoryProvider);
  }

  /**
   * The query string is taken as given; this factory does not check or change it.
   */
  public static SearchViewModel provideState(String query, BrowseRepository repository) {
    return new SearchViewModel(query, repository);
  }
}
