/*
 * Declares the Dagger Android injector for ReadingHistroiesActivity, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.mypage.ReadingHistroiesActivity;

public abstract interface ReadingHistoriesActivitySubcomponent extends dagger.android.AndroidInjector<ReadingHistroiesActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ReadingHistroiesActivity> {}
}
