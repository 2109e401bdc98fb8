/*
 * Declares the Dagger Android injector for SeasonRankingFragment, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.SeasonRankingFragment;

public abstract interface SeasonRankingFragmentSubcomponent extends dagger.android.AndroidInjector<SeasonRankingFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SeasonRankingFragment> {}
}
