/*
 * Supplies GarteZaListViewModel instances to Dagger. get() pulls a String, a GarteZaRepository and
 * a UserAccountRepository from the three injected providers and passes them, in that order, to
 * createState, which constructs a new view model on every call. create wraps the providers in a
 * factory, and createState serves callers that already hold the three values.
 */
package com.galletia.rookie.feature.comments;

import app.garteza.GarteZaRepository;

import com.galletia.rookie.domain.userAccount.UserAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentDataFactory implements Factory<GarteZaListViewModel> {
  private final Provider<String> stringProvider;

  private final Provider<GarteZaRepository> authorProvider;

  private final Provider<UserAccountRepository> userAccountProvider;

  public PostCommentDataFactory(Provider<String> stringProvider,
      Provider<GarteZaRepository> authorProvider,
      Provider<UserAccountRepository> userAccountProvider) {
    this.stringProvider = stringProvider;
    this.authorProvider = authorProvider;
    this.userAccountProvider = userAccountProvider;
  }

  @Override
  public GarteZaListViewModel get() {
    // Each call re-queries all three providers and builds a fresh view model, so no instance is
    // cached here.
    return createState(stringProvider.get(), authorProvider.get(), userAccountProvider.get());
  }

  public static PostCommentDataFactory create(Provider<String> stringProvider,
      Provider<GarteZaRepository> authorProvider,
      Provider<UserAccountRepository> userAccountProvider) {
    return new PostCommentDataFactory(stringProvider, authorProvider, userAccountProvider);
  }

  public static GarteZaListViewModel createState(String string,
      GarteZaRepository garteZaRepository,
      UserAccountRepository userAccountRepository) {
    return new GarteZaListViewModel(string, garteZaRepository, userAccountRepository);
  }
}
