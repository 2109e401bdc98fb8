/*
 * Declares the Dagger Android injector for TimelineNotificationsFragment, with a nested Builder
 * acting as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.timeline.TimelineNotificationsFragment;

public abstract interface TimelineNotificationsFragmentSubcomponent extends dagger.android.AndroidInjector<TimelineNotificationsFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TimelineNotificationsFragment> {}
}
