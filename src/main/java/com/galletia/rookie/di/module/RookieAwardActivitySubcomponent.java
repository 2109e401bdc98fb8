/*
 * Declares the Dagger Android injector for RookieAwardActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.ranking.RookieAwardActivity;

public abstract interface RookieAwardActivitySubcomponent extends dagger.android.AndroidInjector<RookieAwardActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<RookieAwardActivity> {}
}
