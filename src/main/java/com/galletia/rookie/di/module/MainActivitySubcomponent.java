/*
 * Declares the Dagger Android injector for MainActivity, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.presentation.activity.MainActivity;

public abstract interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<MainActivity> {}
}
