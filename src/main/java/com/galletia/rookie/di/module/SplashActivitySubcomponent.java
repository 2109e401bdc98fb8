/*
 * Declares the Dagger Android injector for SplashActivity, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.splash.SplashActivity;

public abstract interface SplashActivitySubcomponent extends dagger.android.AndroidInjector<SplashActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SplashActivity> {}
}
