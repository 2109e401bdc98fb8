/*
 * Declares an injector for FollowingAuthorStatusMessagesActivity; its nested Builder is the
 * AndroidInjector.Factory that yields one injector per activity instance.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.mypage.FollowingAuthorStatusMessagesActivity;

import dagger.android.AndroidInjector;

public interface FollowingAuthorStatusMessagesActivitySubcomponent extends AndroidInjector<FollowingAuthorStatusMessagesActivity> {
  interface Builder extends AndroidInjector.Factory<FollowingAuthorStatusMessagesActivity> {}
}
