package com.galletia.rookie.feature.author;

import com.galletia.rookie.domain.userAccount.UserAccountRepository;
import com.galletia.rookie.model.ApiClient;

import author.repository.AuthorRepository;

import u9.c_2;

import xa.a_2;

/**
 * Each get() builds a fresh UserProfileViewModel. It resolves the user id, both repositories and
 * the ApiClient at that moment.
 */
public final class UserPresenterFactory implements c_2<UserProfileViewModel> {

  private final a_2<String> userIdProvider;

  private final a_2<AuthorRepository> repositoryProvider;

  private final a_2<UserAccountRepository> appUserRepositoryProvider;

  private final a_2<ApiClient> apiClientProvider;

  public UserPresenterFactory(a_2<String> userIdProvider,
      a_2<AuthorRepository> repositoryProvider,
      a_2<UserAccountRepository> appUserRepositoryProvider,
      a_2<ApiClient> apiClientProvider) {
    this.userIdProvider = userIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static UserPresenterFactory create(a_2<String> userIdProvider,
      a_2<AuthorRepository> repositoryProvider,
      a_2<UserAccountRepository> appUserRepositoryProvider,
      a_2<ApiClient> apiClientProvider) {
    return new UserPresenterFactory(userIdProvider, repositoryProvider, appUserRepositoryProvider,
        apiClientProvider);
  }

  /**
   * Parameter order must match the UserProfileViewModel constructor: id, author repository,
   * account repository, client.
   */
  public static UserProfileViewModel newInstance(String userId,
      AuthorRepository repository, UserAccountRepository appUserRepository, ApiClient apiClient) {
    return new UserProfileViewModel(userId, repository, appUserRepository, apiClient);
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(userIdProvider.get(), repositoryProvider.get(),
        appUserRepositoryProvider.get(), apiClientProvider.get());
  }
}
