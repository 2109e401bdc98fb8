/*
 * Constructs UserProfileViewModel instances for injection. It holds providers for the user id,
 * AuthorRepository, UserAccountRepository and ApiClient, resolves all four each time get() runs,
 * and passes them to the view model constructor in that order.
 */
package com.galletia.rookie.feature.author;

import com.galletia.rookie.domain.userAccount.UserAccountRepository;
import com.galletia.rookie.model.ApiClient;

import author.repository.AuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserProfileViewModel> {

  private final Provider<String> userIdProvider;

  private final Provider<AuthorRepository> repositoryProvider;

  private final Provider<UserAccountRepository> appUserRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  public UserPresenterFactory(Provider<String> userIdProvider,
      Provider<AuthorRepository> repositoryProvider,
      Provider<UserAccountRepository> appUserRepositoryProvider,
      Provider<ApiClient> apiClientProvider) {
    this.userIdProvider = userIdProvider;
    this.repositoryProvider = repositoryProvider;
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static UserPresenterFactory create(Provider<String> userIdProvider,
      Provider<AuthorRepository> repositoryProvider,
      Provider<UserAccountRepository> appUserRepositoryProvider,
      Provider<ApiClient> apiClientProvider) {
    return new UserPresenterFactory(userIdProvider, repositoryProvider, appUserRepositoryProvider,
        apiClientProvider);
  }

  /**
   * Keep the parameter order in step with the UserProfileViewModel constructor; userId is the only
   * String here, and the two repositories have distinct types, so a swapped argument fails to
   * compile.
   */
  public static UserProfileViewModel newInstance(String userId,
      AuthorRepository repository, UserAccountRepository appUserRepository, ApiClient apiClient) {
    return new UserProfileViewModel(userId, repository, appUserRepository, apiClient);
  }

  @Override
  public UserProfileViewModel get() {
    // Arguments are evaluated left to right, so the id is resolved before the repositories and the
    // client; a provider that throws stops construction before later providers are asked.
    return newInstance(userIdProvider.get(), repositoryProvider.get(),
        appUserRepositoryProvider.get(), apiClientProvider.get());
  }
}
