/*
 * Declares the Dagger Android injector for FollowingUsersFragment, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.mypage.FollowingUsersFragment;

public abstract interface FollowingUsersFragmentSubcomponent extends dagger.android.AndroidInjector<FollowingUsersFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<FollowingUsersFragment> {}
}
