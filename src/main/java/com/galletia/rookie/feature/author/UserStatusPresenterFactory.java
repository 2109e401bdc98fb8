/*
 * Creates FollowersViewModel instances from a user id and an AuthorRepository, both looked up from
 * their providers when get() runs. The static newInstance lets code that already has both values
 * build the view model without going through providers.
 */
package com.galletia.rookie.feature.author;

import author.repository.AuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusPresenterFactory implements Factory<FollowersViewModel> {

  private final Provider<String> userIdProvider;

  private final Provider<AuthorRepository> repositoryProvider;

  public UserStatusPresenterFactory(Provider<String> userIdProvider,
      Provider<AuthorRepository> repositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static UserStatusPresenterFactory create(Provider<String> userIdProvider,
      Provider<AuthorRepository> repositoryProvider) {
    return new UserStatusPresenterFactory(userIdProvider, repositoryProvider);
  }

  public static FollowersViewModel newInstance(String userId, AuthorRepository repository) {
    return new FollowersViewModel(userId, repository);
  }

  @Override
  public FollowersViewModel get() {
    // Returns a new view model per call; the id provider is asked first, then the repository
    // provider.
    return newInstance(userIdProvider.get(), repositoryProvider.get());
  }
}
