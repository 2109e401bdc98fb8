/*
 * Declares the Dagger Android injector for TimelineEpisodesFragment, with a nested Builder acting
 * as its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.timeline.TimelineEpisodesFragment;

public abstract interface TimelineEpisodesFragmentSubcomponent extends dagger.android.AndroidInjector<TimelineEpisodesFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TimelineEpisodesFragment> {}
}
