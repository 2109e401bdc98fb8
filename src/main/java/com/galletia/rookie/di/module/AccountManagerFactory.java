/*
 * Supplies an AccountManager to the dependency graph by taking a Context from its provider on each
 * request and handing it to AccountManagerModule; nothing is cached here, so any scoping comes
 * from whoever wraps this factory.
 */
package com.galletia.rookie.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {

  private final Provider<Context> contextProvider;

  public AccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AccountManager provideAccountManager(Context context) {
    // A null AccountManager from the module throws here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(AccountManagerModule.INSTANCE.provideAccountManager(context));
  }

  public static AccountManagerFactory create(Provider<Context> contextProvider) {
    return new AccountManagerFactory(contextProvider);
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }
}
