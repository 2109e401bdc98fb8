/*
 * Declares the Dagger Android injector for NotificationSettingFragment, with a nested Builder
 * acting as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.NotificationSettingFragment;

public abstract interface NotificationSettingFragmentSubcomponent extends dagger.android.AndroidInjector<NotificationSettingFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<NotificationSettingFragment> {}
}
