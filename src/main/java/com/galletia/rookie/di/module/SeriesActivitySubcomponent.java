/*
 * Declares the Dagger Android injector for SeriesActivity, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.seriesPage.SeriesActivity;

public abstract interface SeriesActivitySubcomponent extends dagger.android.AndroidInjector<SeriesActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeriesActivity> {}
}
