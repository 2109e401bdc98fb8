/*
 * Provides BrowseViewModel instances built from a BrowseRepository and an AuthorRepository, each
 * resolved from its provider on every get(). The field named authProvider supplies the
 * AuthorRepository, which newInstance receives as authRepository and passes second to the
 * constructor.
 */
package com.galletia.rookie.feature.browse;

import app.browse.BrowseRepository;

import author.repository.AuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsePresenterFactory implements Factory<BrowseViewModel> {

  private final Provider<BrowseRepository> repositoryProvider;

  private final Provider<AuthorRepository> authProvider;

  public BrowsePresenterFactory(Provider<BrowseRepository> repositoryProvider,
      Provider<AuthorRepository> authProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authProvider = authProvider;
  }

  public static BrowsePresenterFactory create(Provider<BrowseRepository> repositoryProvider,
      Provider<AuthorRepository> authProvider) {
    return new BrowsePresenterFactory(repositoryProvider, authProvider);
  }

  public static BrowseViewModel newInstance(BrowseRepository repository,
      AuthorRepository authRepository) {
    return new BrowseViewModel(repository, authRepository);
  }

  @Override
  public BrowseViewModel get() {
    // Browse repository first, author repository second, matching newInstance and the view model
    // constructor.
    return newInstance(repositoryProvider.get(), authProvider.get());
  }
}
