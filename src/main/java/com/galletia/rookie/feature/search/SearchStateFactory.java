/*
 * Builds a SearchViewModel from a query string and a BrowseRepository, each pulled from its own
 * provider. Every get() call creates a fresh view model, so any reuse across calls must come from
 * whoever holds this factory.
 */
package com.galletia.rookie.feature.search;

import app.browse.BrowseRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchStateFactory implements Factory<SearchViewModel> {
  private final Provider<String> stringProvider;

  private final Provider<BrowseRepository> repositoryProvider;

  public SearchStateFactory(Provider<String> stringProvider,
                            Provider<BrowseRepository> repositoryProvider) {
    this.stringProvider = stringProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return provideState(stringProvider.get(), repositoryProvider.get());
  }

  public static SearchStateFactory create(Provider<String> stringProvider,
                                          Provider<BrowseRepository> repositoryProvider) {
    return new SearchStateFactory(stringProvider, repositoryProvider);
  }

  /**
   * No null check is made here: the query and repository go to the constructor as given.
   */
  public static SearchViewModel provideState(String query, BrowseRepository repository) {
    return new SearchViewModel(query, repository);
  }
}
