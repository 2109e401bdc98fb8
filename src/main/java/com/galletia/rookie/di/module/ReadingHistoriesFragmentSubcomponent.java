/*
 * Declares the Dagger Android injector for ReadingHistoriesFragment, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.mypage.ReadingHistoriesFragment;

public abstract interface ReadingHistoriesFragmentSubcomponent extends dagger.android.AndroidInjector<ReadingHistoriesFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ReadingHistoriesFragment> {}
}
