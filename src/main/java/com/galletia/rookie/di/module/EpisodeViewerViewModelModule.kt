/*
 * Dagger module that binds EpisodeViewerViewModel to EpisodeViewerFragment through the shared
 * fragment base module. It also exposes that same fragment as the EpisodeViewerListener.
 */
package com.galletia.rookie.di.module

import viewer.EpisodeViewerListener
import app.viewmodel2.EpisodeViewerViewModel
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerFragment
import dagger.Module
import dagger.Provides

@Module
class EpisodeViewerViewModelModule : ViewModelModule.FragmentViewModelModule<EpisodeViewerViewModel, EpisodeViewerFragment>(EpisodeViewerViewModel::class) {

    /**
     * The fragment itself serves as the listener, so no separate object is created.
     */
    @Provides
    @Suppress("unused")
    fun provideEpisodeViewerListener(episodeViewerFragment: EpisodeViewerFragment): EpisodeViewerListener = episodeViewerFragment
}
