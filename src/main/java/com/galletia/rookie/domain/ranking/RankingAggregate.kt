package com.galletia.rookie.domain.ranking

import org.threeten.bp.ZonedDateTime

/**
 * When a ranking was aggregated.
 */
data class RankingAggregate(val aggregatedAt: ZonedDateTime)
