package com.galletia.rookie.presentation

import com.galletia.rookie.domain.ranking.Season

/**
 * Opens the award ranking of the given season.
 */
class SeasonRankingHint(val season: Season) : PresentationHint()
