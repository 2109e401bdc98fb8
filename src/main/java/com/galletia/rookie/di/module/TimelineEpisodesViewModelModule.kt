/*
 * Dagger module pairing EpisodeListViewModel with TimelineEpisodesFragment through the shared
 * fragment base module, adding no bindings of its own.
 */
package com.galletia.rookie.di.module

import app.notification2.EpisodeListViewModel
import com.galletia.rookie.feature.timeline.TimelineEpisodesFragment
import dagger.Module

@Module
class TimelineEpisodesViewModelModule :
    ViewModelModule.FragmentViewModelModule<EpisodeListViewModel, TimelineEpisodesFragment>(EpisodeListViewModel::class)
