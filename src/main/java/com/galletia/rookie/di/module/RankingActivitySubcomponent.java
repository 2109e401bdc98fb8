/*
 * Declares the Dagger Android injector for RankingActivity, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.RankingActivity;

public abstract interface RankingActivitySubcomponent extends dagger.android.AndroidInjector<RankingActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<RankingActivity> {}
}
