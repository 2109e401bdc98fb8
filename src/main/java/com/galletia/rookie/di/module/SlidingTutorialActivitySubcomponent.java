/*
 * Declares the Dagger Android injector for SlidingTutorialActivity, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.presentation.SlidingTutorialActivity;

public abstract interface SlidingTutorialActivitySubcomponent extends dagger.android.AndroidInjector<SlidingTutorialActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SlidingTutorialActivity> {}
}
