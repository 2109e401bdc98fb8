/*
 * Declares the Dagger Android injector for NotificationSettingActivity, with a nested Builder
 * acting as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.setting.NotificationSettingActivity;

public abstract interface NotificationSettingActivitySubcomponent extends dagger.android.AndroidInjector<NotificationSettingActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<NotificationSettingActivity> {}
}
