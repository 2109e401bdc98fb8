/*
 * Declares the Dagger Android injector for SeasonsActivity, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.SeasonsActivity;

public abstract interface SeasonsActivitySubcomponent extends dagger.android.AndroidInjector<SeasonsActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeasonsActivity> {}
}
