/*
 * Declares the Dagger Android injector for SearchFragment, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.search.SearchFragment;

public abstract interface SearchFragmentSubcomponent extends dagger.android.AndroidInjector<SearchFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SearchFragment> {}
}
