package com.galletia.rookie.feature.author;

import u9.c_2;
import u9.f_2;

import xa.a_2;

/**
 * Supplies the user id that the module extracts from a UserFollowersFragment. Both the fragment
 * and the id are resolved anew on every get().
 */
public final class UserFollowersUserIdFactory implements c_2<String> {

  private final UserFollowersFragment.ViewModelFactory module;

  private final a_2<UserFollowersFragment> fragmentProvider;

  public UserFollowersUserIdFactory(UserFollowersFragment.ViewModelFactory module,
      a_2<UserFollowersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UserFollowersUserIdFactory create(UserFollowersFragment.ViewModelFactory module,
      a_2<UserFollowersFragment> fragmentProvider) {
    return new UserFollowersUserIdFactory(module, fragmentProvider);
  }

  public static String provideUserId(UserFollowersFragment.ViewModelFactory instance,
      UserFollowersFragment fragment) {
    return f_2.e(instance.extractUserId(fragment));
  }

  @Override
  public String get() {
    return provideUserId(module, fragmentProvider.get());
  }
}
