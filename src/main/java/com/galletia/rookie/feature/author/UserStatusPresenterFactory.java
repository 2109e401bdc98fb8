package com.galletia.rookie.feature.author;

import author.repository.AuthorRepository;

import u9.c_2;

import xa.a_2;

/**
 * Builds a new FollowersViewModel on each get() from the user id and the author repository, both
 * resolved at call time.
 */
public final class UserStatusPresenterFactory implements c_2<FollowersViewModel> {

  private final a_2<String> userIdProvider;

  private final a_2<AuthorRepository> repositoryProvider;

  public UserStatusPresenterFactory(a_2<String> userIdProvider,
      a_2<AuthorRepository> repositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static UserStatusPresenterFactory create(a_2<String> userIdProvider,
      a_2<AuthorRepository> repositoryProvider) {
    return new UserStatusPresenterFactory(userIdProvider, repositoryProvider);
  }

  public static FollowersViewModel newInstance(String userId, AuthorRepository repository) {
    return new FollowersViewModel(userId, repository);
  }

  @Override
  public FollowersViewModel get() {
    return newInstance(userIdProvider.get(), repositoryProvider.get());
  }
}
