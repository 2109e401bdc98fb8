/*
 * Declares the Dagger Android injector for SearchActivity, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.search.SearchActivity;

public abstract interface SearchActivitySubcomponent extends dagger.android.AndroidInjector<SearchActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SearchActivity> {}
}
