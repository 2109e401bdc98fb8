package com.galletia.rookie.presentation

/**
 * Opens the comments of the episode with this id.
 */
class EpisodeDetailPresentation(val episodeId: String) : PresentationHint()
