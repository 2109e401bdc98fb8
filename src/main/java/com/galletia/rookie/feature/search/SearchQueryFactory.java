/*
 * Supplies the search query string: get() asks the fragment provider for a SearchFragment on every
 * call and passes it to the module's readQuery, caching nothing. The static provideQuery does the
 * same work without a factory instance.
 */
package com.galletia.rookie.feature.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchQueryFactory implements Factory<String> {
  private final SearchFragment.QueryArgumentProperty module;

  private final Provider<SearchFragment> fragmentProvider;

  public SearchQueryFactory(SearchFragment.QueryArgumentProperty module,
      Provider<SearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideQuery(module, fragmentProvider.get());
  }

  public static SearchQueryFactory create(SearchFragment.QueryArgumentProperty module,
                                          Provider<SearchFragment> fragmentProvider) {
    return new SearchQueryFactory(module, fragmentProvider);
  }

  /**
   * Any null from readQuery ends in a NullPointerException, so the returned query is never null.
   */
  public static String provideQuery(SearchFragment.QueryArgumentProperty module,
                                    SearchFragment fragment) {
    // The value from readQuery passes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(module.readQuery(fragment));
  }
}
