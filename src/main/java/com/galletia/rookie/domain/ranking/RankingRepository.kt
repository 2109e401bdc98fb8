/*
 * Declares the ranking data source: Rx methods fetch rankings or ranking series into storage and
 * observe the stored copy, while suspend hall of fame methods return API results directly and may
 * throw IOException or HttpException.
 */
package com.galletia.rookie.domain.ranking

import com.galletia.rookie.model.RankingSeries
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.model.RequestRankingGroup
import io.reactivex.Completable
import io.reactivex.Flowable
import java.io.IOException
import retrofit2.HttpException

interface RankingRepository {

  /* Other rankings */

  fun observeAggregatedAt(type: RankingType): Flowable<RankingAggregate>

  fun refreshRanking(type: RankingType): Completable

  /* Ranking series */

  fun refreshRankingSeries(type: RankingType, group: RequestRankingGroup): Completable

  /**
   * A null limit yields the whole group list; otherwise at most limit entries are emitted.
   */
  fun observeRankingSeries(
    type: RankingType,
    group: RequestRankingGroup,
    limit: Int?
  ): Flowable<List<RankingSeries>>

  /* Hall of Fame */
  @Throws(IOException::class, HttpException::class)
  suspend fun getSeasons(): List<Season>
  @Throws(IOException::class, HttpException::class)
  suspend fun getSeasonRankingSeries(seasonId: String): List<Rank>
}
