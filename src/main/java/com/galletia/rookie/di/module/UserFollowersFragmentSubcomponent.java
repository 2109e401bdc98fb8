/*
 * Declares the member injector for UserFollowersFragment, together with the Factory-style Builder
 * that creates it per fragment.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.author.UserFollowersFragment;

import dagger.android.AndroidInjector;

public interface UserFollowersFragmentSubcomponent extends AndroidInjector<UserFollowersFragment> {
  interface Builder extends AndroidInjector.Factory<UserFollowersFragment> {}
}
