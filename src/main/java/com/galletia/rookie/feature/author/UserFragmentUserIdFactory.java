/*
 * Yields the user id for UserFragment by passing the fragment from fragmentProvider to the
 * module's getUserId2. The module object is held once, while the fragment is fetched fresh on each
 * get().
 */
package com.galletia.rookie.feature.author;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFragmentUserIdFactory implements Factory<String> {

  private final UserFragment.UserIdArgFactory module;

  private final Provider<UserFragment> fragmentProvider;

  public UserFragmentUserIdFactory(UserFragment.UserIdArgFactory module,
      Provider<UserFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UserFragmentUserIdFactory create(UserFragment.UserIdArgFactory module,
      Provider<UserFragment> fragmentProvider) {
    return new UserFragmentUserIdFactory(module, fragmentProvider);
  }

  public static String provideUserId(UserFragment.UserIdArgFactory instance,
      UserFragment fragment) {
    // Throws when getUserId2 returns null, so no null id is ever injected.
    return Preconditions.checkNotNullFromProvides(instance.getUserId2(fragment));
  }

  @Override
  public String get() {
    return provideUserId(module, fragmentProvider.get());
  }
}
