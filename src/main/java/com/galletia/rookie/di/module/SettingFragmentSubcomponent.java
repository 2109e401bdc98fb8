/*
 * Declares the Dagger Android injector for SettingFragment, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.SettingFragment;

public abstract interface SettingFragmentSubcomponent extends dagger.android.AndroidInjector<SettingFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SettingFragment> {}
}
