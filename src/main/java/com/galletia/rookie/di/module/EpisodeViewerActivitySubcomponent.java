/*
 * Declares the Dagger Android injector for EpisodeViewerActivity, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity;

public abstract interface EpisodeViewerActivitySubcomponent extends dagger.android.AndroidInjector<EpisodeViewerActivity> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<EpisodeViewerActivity> {}
}
