/*
 * PresentationHint that may carry already loaded seasons; the list is null when none are given.
 */
package com.galletia.rookie.presentation

import com.galletia.rookie.domain.ranking.Season

data class SeasonsHint(val cachedSeasons: List<Season>? = null) : PresentationHint()
