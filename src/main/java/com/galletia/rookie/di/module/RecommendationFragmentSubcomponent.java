/*
 * Declares the Dagger Android injector for RecommendationFragment, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.browse.RecommendationFragment;

public abstract interface RecommendationFragmentSubcomponent extends dagger.android.AndroidInjector<RecommendationFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<RecommendationFragment> {}
}
