/*
 * Builds an EpisodeViewerListener by passing an EpisodeViewerFragment to
 * provideEpisodeViewerListener on the held EpisodeViewerViewModelModule. get() resolves the
 * fragment from its provider on each call and hands off to the static provideEpisodeViewerHelper,
 * which throws instead of returning when the module gives back null.
 */
package com.galletia.rookie.di.module;

import com.galletia.rookie.feature.episodeViewer.EpisodeViewerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import viewer.EpisodeViewerListener;

public final class EpisodeViewerHelperFactory implements Factory<EpisodeViewerListener> {
  private final EpisodeViewerViewModelModule module;

  private final Provider<EpisodeViewerFragment> fragmentProvider;

  public EpisodeViewerHelperFactory(EpisodeViewerViewModelModule module,
      Provider<EpisodeViewerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EpisodeViewerListener get() {
    // The fragment is fetched when get() runs, not at construction, so the listener is built for
    // whatever fragment the provider yields at that moment.
    return provideEpisodeViewerHelper(module, fragmentProvider.get());
  }

  public static EpisodeViewerHelperFactory create(EpisodeViewerViewModelModule module,
      Provider<EpisodeViewerFragment> fragmentProvider) {
    return new EpisodeViewerHelperFactory(module, fragmentProvider);
  }

  public static EpisodeViewerListener provideEpisodeViewerHelper(
      EpisodeViewerViewModelModule module, EpisodeViewerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideEpisodeViewerListener(fragment));
  }
}
