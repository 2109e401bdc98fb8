package com.galletia.rookie.presentation

import com.galletia.rookie.feature.ranking.RankingScreen

/**
 * Opens a ranking screen of its own, such as one group in full.
 */
class RankingScreenHint(val screen: RankingScreen) : PresentationHint()
