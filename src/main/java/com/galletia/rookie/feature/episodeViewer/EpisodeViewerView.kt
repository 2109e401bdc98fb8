/*
 * Joins the viewer's bindable episode state to a presentation host. The default
 * applyEpisodePresentation calls changePresentation with an EpisodeViewerHint for the next episode
 * id, and does nothing when that id is null.
 */
package com.galletia.rookie.feature.episodeViewer

import androidx.databinding.Observable
import com.galletia.rookie.model.SeriesStatus
import com.galletia.rookie.presentation.EpisodeViewerHint
import app.viewmodel.PresentationHost

interface EpisodeViewerView : PresentationHost, Observable {
    val seriesStatus: SeriesStatus?

    val nextEpisodeId: String?
    val hasNextEpisode: Boolean
    val nextEpisodeNumber: Int?
    val latestEpisodeNumber: Int

    fun applyEpisodePresentation() {
        nextEpisodeId?.let { changePresentation(EpisodeViewerHint(it)) }
    }
}
