/*
 * Declares the Dagger Android injector for TimelineActivity, with a nested Builder acting as its
 * injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.timeline.TimelineActivity;

public abstract interface TimelineActivitySubcomponent extends dagger.android.AndroidInjector<TimelineActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TimelineActivity> {}
}
