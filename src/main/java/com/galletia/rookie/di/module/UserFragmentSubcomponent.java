/*
 * Declares the injector for UserFragment, plus a Builder that makes one for a given fragment.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.author.UserFragment;

import dagger.android.AndroidInjector;

public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
  interface Builder extends AndroidInjector.Factory<UserFragment> {}
}
