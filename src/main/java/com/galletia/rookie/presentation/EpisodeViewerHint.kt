package com.galletia.rookie.presentation

/**
 * Opens the viewer on the episode with this id.
 */
class EpisodeViewerHint(val episodeId: String) : PresentationHint()

/**
 * The trend list names the same hint this way.
 */
typealias EpisodeViewHint = EpisodeViewerHint
