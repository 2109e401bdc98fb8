/*
 * Declares the Dagger Android injector for MyPageFragment, whose nested Builder is its injector
 * factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.mypage.MyPageFragment;

public abstract interface MyPageFragmentSubcomponent extends dagger.android.AndroidInjector<MyPageFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<MyPageFragment> {}
}
