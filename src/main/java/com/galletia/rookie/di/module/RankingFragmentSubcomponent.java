/*
 * Declares the Dagger Android injector for RankingFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.RankingFragment;

public abstract interface RankingFragmentSubcomponent extends dagger.android.AndroidInjector<RankingFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<RankingFragment> {}
}
