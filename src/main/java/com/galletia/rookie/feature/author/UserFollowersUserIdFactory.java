/*
 * Supplies the user id String for the followers screen by taking the current UserFollowersFragment
 * and asking the ViewModelFactory module's extractUserId for it. The module instance is fixed at
 * construction, while the fragment is looked up on each get().
 */
package com.galletia.rookie.feature.author;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFollowersUserIdFactory implements Factory<String> {

  private final UserFollowersFragment.ViewModelFactory module;

  private final Provider<UserFollowersFragment> fragmentProvider;

  public UserFollowersUserIdFactory(UserFollowersFragment.ViewModelFactory module,
      Provider<UserFollowersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UserFollowersUserIdFactory create(UserFollowersFragment.ViewModelFactory module,
      Provider<UserFollowersFragment> fragmentProvider) {
    return new UserFollowersUserIdFactory(module, fragmentProvider);
  }

  public static String provideUserId(UserFollowersFragment.ViewModelFactory instance,
      UserFollowersFragment fragment) {
    // A null id from extractUserId is rejected here with an exception instead of flowing into
    // whatever is injected with this String.
    return Preconditions.checkNotNullFromProvides(instance.extractUserId(fragment));
  }

  @Override
  public String get() {
    return provideUserId(module, fragmentProvider.get());
  }
}
