package com.galletia.rookie.feature.search;

import u9.c_2;
import u9.f_2;
import xa.a_2;

/**
 * Supplies the search query string from the fragment's arguments, using the module's property
 * reader.
 */
public final class SearchQueryFactory implements c_2<String> {
  private final SearchFragment.QueryArgumentProperty module;

  private final a_2<SearchFragment> fragmentProvider;

  public SearchQueryFactory(SearchFragment.QueryArgumentProperty module,
      a_2<SearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each call fetches the fragment and reads the query again; nothing is cached between calls.
    return provideQuery(module, fragmentProvider.get());
  }

  public static SearchQueryFactory create(SearchFragment.QueryArgumentProperty module,
                                          a_2<SearchFragment> fragmentProvider) {
    return new SearchQueryFactory(module, fragmentProvider);
  }

  public static String provideQuery(SearchFragment.QueryArgumentProperty module,
                                    SearchFragment fragment) {
    // The value from readQuery passes through f_2.e before it is returned.
    return f_2.e(module.readQuery(fragment));
  }
}
