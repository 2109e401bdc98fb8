package com.galletia.rookie.feature.episodeViewer

import androidx.databinding.Observable
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.presentation.EpisodeViewerHint
import app.viewmodel.PresentationHost

interface EpisodeViewerView : PresentationHost, Observable {
    fun getEpisodeId() : String?
    fun isLoading() :Boolean
    fun reload()
    val seriesStatus: SeriesStatus?
    fun getCurrentPage() : Int?
    fun getPageCount() : Int

    val nextEpisodeId: String?
    val hasNextEpisode: Boolean
    val nextEpisodeNumber: Int?
    val latestEpisodeNumber: Int

    fun applyEpisodePresentation() {
        // Does nothing when the id is null, so no hint is sent without an episode.
        getEpisodeId()?.let { changePresentation(EpisodeViewerHint(it)) }
    }
}
