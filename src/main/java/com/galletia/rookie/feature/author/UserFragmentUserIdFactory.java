package com.galletia.rookie.feature.author;

import u9.c_2;
import u9.f_2;

import xa.a_2;

/**
 * Supplies the user id that the module reads from a UserFragment. The fragment is fetched and the
 * id read again on every get(), never cached.
 */
public final class UserFragmentUserIdFactory implements c_2<String> {

  private final UserFragment.UserIdArgFactory module;

  private final a_2<UserFragment> fragmentProvider;

  public UserFragmentUserIdFactory(UserFragment.UserIdArgFactory module,
      a_2<UserFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static UserFragmentUserIdFactory create(UserFragment.UserIdArgFactory module,
      a_2<UserFragment> fragmentProvider) {
    return new UserFragmentUserIdFactory(module, fragmentProvider);
  }

  public static String provideUserId(UserFragment.UserIdArgFactory instance,
      UserFragment fragment) {
    return f_2.e(instance.getUserId2(fragment));
  }

  @Override
  public String get() {
    return provideUserId(module, fragmentProvider.get());
  }
}
