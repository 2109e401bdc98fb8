/*
 * Declares the Dagger Android injector for UserActivity, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.author.UserActivity;

public abstract interface UserActivitySubcomponent extends dagger.android.AndroidInjector<UserActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<UserActivity> {}
}
