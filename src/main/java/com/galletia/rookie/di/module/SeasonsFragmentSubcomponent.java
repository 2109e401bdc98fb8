/*
 * Declares the Dagger Android injector for SeasonsFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.SeasonsFragment;

public abstract interface SeasonsFragmentSubcomponent extends dagger.android.AndroidInjector<SeasonsFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeasonsFragment> {}
}
