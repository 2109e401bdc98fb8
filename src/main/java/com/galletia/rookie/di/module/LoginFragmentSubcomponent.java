/*
 * Declares the Dagger Android injector for LoginFragment, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.login.LoginFragment;

public abstract interface LoginFragmentSubcomponent extends dagger.android.AndroidInjector<LoginFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LoginFragment> {}
}
