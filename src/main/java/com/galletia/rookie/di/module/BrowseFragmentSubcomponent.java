/*
 * Declares the Dagger Android injector for BrowseFragment, whose nested Builder is the injector
 * factory type.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.browse.BrowseFragment;

public abstract interface BrowseFragmentSubcomponent extends dagger.android.AndroidInjector<BrowseFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<BrowseFragment> {}
}
