/*
 * Declares the Dagger Android injector for TrendFragment, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.trend.TrendFragment;

public abstract interface TrendFragmentSubcomponent extends dagger.android.AndroidInjector<TrendFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TrendFragment> {}
}
