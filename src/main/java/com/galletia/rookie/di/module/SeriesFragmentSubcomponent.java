/*
 * Declares the Dagger Android injector for SeriesFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.seriesPage.SeriesFragment;

public abstract interface SeriesFragmentSubcomponent extends dagger.android.AndroidInjector<SeriesFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeriesFragment> {}
}
