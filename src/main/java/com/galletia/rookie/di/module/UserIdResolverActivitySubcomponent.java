/*
 * Declares the Dagger Android injector for UserIdResolverActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.user.UserIdResolverActivity;

public abstract interface UserIdResolverActivitySubcomponent extends dagger.android.AndroidInjector<UserIdResolverActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<UserIdResolverActivity> {}
}
