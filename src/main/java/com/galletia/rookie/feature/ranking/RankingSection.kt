/*
 * Bundles one ranking group with its aggregation date string and the series view models listed
 * under it.
 */
package com.galletia.rookie.feature.ranking

import com.galletia.rookie.model.RequestRankingGroup
import app.viewmodel.SeriesItemViewModel

data class RankingSection(
    val group: RequestRankingGroup,
    val aggregatedDate: String,
    val series: List<SeriesItemViewModel>
)
