package com.galletia.rookie.feature.browse;

import app.browse.BrowseRepository;

import author.repository.AuthorRepository;

import u9.c_2;

import xa.a_2;

/**
 * Builds a new BrowseViewModel on every get() from a browse repository and an author repository.
 */
public final class BrowsePresenterFactory implements c_2<BrowseViewModel> {

  private final a_2<BrowseRepository> repositoryProvider;

  /**
   * Supplies the AuthorRepository passed as the view model's second constructor argument.
   */
  private final a_2<AuthorRepository> authProvider;

  public BrowsePresenterFactory(a_2<BrowseRepository> repositoryProvider,
      a_2<AuthorRepository> authProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authProvider = authProvider;
  }

  public static BrowsePresenterFactory create(a_2<BrowseRepository> repositoryProvider,
      a_2<AuthorRepository> authProvider) {
    return new BrowsePresenterFactory(repositoryProvider, authProvider);
  }

  public static BrowseViewModel newInstance(BrowseRepository repository,
      AuthorRepository authRepository) {
    return new BrowseViewModel(repository, authRepository);
  }

  @Override
  public BrowseViewModel get() {
    return newInstance(repositoryProvider.get(), authProvider.get());
  }
}
