/*
 * Declares the Dagger Android injector for LoginActivity, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.login.LoginActivity;

public abstract interface LoginActivitySubcomponent extends dagger.android.AndroidInjector<LoginActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LoginActivity> {}
}
