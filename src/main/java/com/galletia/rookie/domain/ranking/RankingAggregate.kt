package com.galletia.rookie.domain.ranking

import org.threeten.bp.ZonedDateTime

/**
 * When a ranking was last aggregated, in Japan time.
 */
data class RankingAggregate(
  val aggregatedAt: ZonedDateTime
)
