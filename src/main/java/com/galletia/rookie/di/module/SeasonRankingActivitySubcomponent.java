/*
 * Declares the Dagger Android injector for SeasonRankingActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.SeasonRankingActivity;

public abstract interface SeasonRankingActivitySubcomponent extends dagger.android.AndroidInjector<SeasonRankingActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeasonRankingActivity> {}
}
