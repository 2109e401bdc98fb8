/*
 * Declares the Dagger Android injector for PostStatusMessageFragment, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.PostStatusMessageFragment;

public abstract interface PostStatusMessageFragmentSubcomponent extends dagger.android.AndroidInjector<PostStatusMessageFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PostStatusMessageFragment> {}
}
