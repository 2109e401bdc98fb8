/*
 * Declares the Dagger Android injector for PostStatusMessageActivity, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.PostStatusMessageActivity;

public abstract interface PostStatusMessageActivitySubcomponent extends dagger.android.AndroidInjector<PostStatusMessageActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PostStatusMessageActivity> {}
}
