/*
 * Declares the Dagger Android injector for SettingActivity, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.SettingActivity;

public abstract interface SettingActivitySubcomponent extends dagger.android.AndroidInjector<SettingActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<SettingActivity> {}
}
