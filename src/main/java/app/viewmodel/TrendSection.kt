/*
 * Groups episode view models under one date label.
 */
package app.viewmodel

import episode.EpisodeViewModel

data class TrendSection(
    val date: String,
    val episodeViewModels: List<EpisodeViewModel>,
)
