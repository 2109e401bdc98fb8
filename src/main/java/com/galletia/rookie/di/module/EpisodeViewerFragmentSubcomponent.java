/*
 * Declares the Dagger Android injector for EpisodeViewerFragment, with a nested Builder acting as
 * its injector factory.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.episodeViewer.EpisodeViewerFragment;

public abstract interface EpisodeViewerFragmentSubcomponent extends dagger.android.AndroidInjector<EpisodeViewerFragment> {
  public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<EpisodeViewerFragment> {}
}
