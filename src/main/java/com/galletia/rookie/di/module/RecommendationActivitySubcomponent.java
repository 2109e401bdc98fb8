/*
 * Declares the Dagger Android injector for RecommendationActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.browse.RecommendationActivity;

public abstract interface RecommendationActivitySubcomponent extends dagger.android.AndroidInjector<RecommendationActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<RecommendationActivity> {}
}
