/*
 * Declares the Dagger Android injector for UserFollowersActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.author.UserFollowersActivity;

public abstract interface UserFollowersActivitySubcomponent extends dagger.android.AndroidInjector<UserFollowersActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<UserFollowersActivity> {}
}
