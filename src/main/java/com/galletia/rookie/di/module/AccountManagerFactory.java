package com.galletia.rookie.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import u9.c_2;
import u9.f_2;

import xa.a_2;

/**
 * Supplies the AccountManager for injection. It fetches the Context from the provider on every
 * get() and never stores a Context itself.
 */
public final class AccountManagerFactory implements c_2<AccountManager> {

  private final a_2<Context> contextProvider;

  public AccountManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AccountManager provideAccountManager(Context context) {
    return f_2.e(AccountManagerModule.instance.provideAccountManager(context));
  }

  public static AccountManagerFactory create(a_2<Context> contextProvider) {
    return new AccountManagerFactory(contextProvider);
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }
}
