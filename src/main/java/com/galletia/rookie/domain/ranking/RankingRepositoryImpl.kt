/*
 * Keeps rankings in Realm and serves them as streams. Refresh calls fetch from the API client and
 * write the response inside a Realm transaction. Observe calls open an auto-closing Realm, query
 * the Ranking row for a type and map it to its aggregation time or a group's series. Observers
 * emit nothing until a Ranking row exists for that type. Hall of fame data is fetched on demand
 * and not stored.
 */
package com.galletia.rookie.domain.ranking

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.Ranking
import com.galletia.rookie.model.RankingSeries
import com.galletia.rookie.model.RankingType
import com.galletia.rookie.model.RequestRankingGroup
import com.galletia.rookie.model.ResponseRanking
import com.galletia.rookie.model.ResponseRankingSeries
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.getRankingSeriesList
import com.galletia.rookie.model.toRealmObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.createObject
import io.realm.kotlin.where
import kotlinx.coroutines.rx2.await
import javax.inject.Provider
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class RankingRepositoryImpl(
  private val realmProvider: Provider<Realm>,
  private val apiClient: ApiClient

) : RankingRepository {

  /**
   * Aggregation times are always converted to Tokyo time, whatever the device zone.
   */
  private val zoneId = ZoneId.of("Asia/Tokyo")

  /**
   * distinctUntilChanged drops Realm updates that leave aggregatedAt unchanged, such as a series
   * refresh, before the Date becomes a zoned time.
   */
  override fun observeAggregatedAt(type: RankingType): Flowable<RankingAggregate> =
    rankingForType(type)
      .map { it.aggregatedAt }
      .distinctUntilChanged()
      .map { aggregatedAt -> RankingAggregate(ZonedDateTime.ofInstant(DateTimeUtils.toInstant(aggregatedAt), zoneId)) }

  override fun refreshRanking(type: RankingType): Completable =
    apiClient.getRanking(type)
      .doOnSuccess { saveRanking(it) }
      .ignoreElement()

  private fun saveRanking(ranking: ResponseRanking) {
    // use closes this instance after the transaction, so each save opens and releases its own
    // Realm.
    realmProvider.get().use { realm ->
      realm.executeTransaction { writeRanking(ranking, it) }
    }
  }

  /**
   * Empty results are skipped, so the later first()!! cannot fail; only the first matching row is
   * emitted.
   */
  private fun queryRankingByType(type: RankingType, realm: Realm) =
    realm.where<Ranking>()
      .equalTo(Ranking::type.name, type.rawValue)
      .findAll()
      .asFlowable()
      .filter { it.isNotEmpty() }
      .map { it.first()!! }

  private fun writeRanking(ranking: ResponseRanking, realm: Realm) =
    ranking.toRealmObject(realm)

  /* Ranking series rankings */

  override fun refreshRankingSeries(type: RankingType, group: RequestRankingGroup): Completable =
    apiClient.getRankingSeries(type, group)
      .doOnSuccess { saveRankingSeries(type, group, it) }
      .ignoreElement()

  private fun saveRankingSeries(
    type: RankingType,
    group: RequestRankingGroup,
    series: ResponseRankingSeries
  ) {
    realmProvider.get().use { realm ->
      realm.executeTransaction { replaceRankingSeries(type, group, series, it) }
    }
  }

  /**
   * The cast only retypes the stream, since each emitted list already holds RankingSeries from
   * Realm.
   */
  @Suppress("UNCHECKED_CAST")
  override fun observeRankingSeries(
    type: RankingType,
    group: RequestRankingGroup,
    limit: Int?
  ): Flowable<List<RankingSeries>> =
    rankingForType(type)
      .map { seriesForGroup(group, it) }
      .map { limitSeries(limit, it) }
      .cast(List::class.java) as Flowable<List<RankingSeries>>

  private fun rankingForType(type: RankingType): Flowable<Ranking> =
    realmProvider.autoCloseInstance
      .flatMapPublisher { queryRankingByType(type, it) }

  private fun replaceRankingSeries(
    type: RankingType,
    group: RequestRankingGroup,
    series: ResponseRankingSeries,
    realm: Realm
  ) {
    val rawType = type.rawValue

    // Reuses the row for this type or creates one keyed by its raw value, so a series refresh
    // works even before any refreshRanking.
    val ranking = realm.where<Ranking>()
      .equalTo(Ranking::type.name, rawType)
      .findFirst()
      ?: realm.createObject<Ranking>(rawType)

    // Old series objects are deleted from Realm, not just unlinked, then replaced in response
    // order, all within the caller's transaction.
    val rankingSeriesList = ranking.getRankingSeriesList(group)
    rankingSeriesList.deleteAllFromRealm()
    val rankingRealmSeries = series.series.map { it.toRealmObject(realm) }
    rankingSeriesList.addAll(rankingRealmSeries)
  }

  /**
   * With 4 items, limit 10 keeps all 4 and limit 3 keeps the first 3, as a subList view.
   */
  private fun limitSeries(limit: Int?, series: RealmList<RankingSeries>) =
    limit?.let { series.subList(0, Math.min(series.size, it)) } ?: series

  private fun seriesForGroup(group: RequestRankingGroup, ranking: Ranking) =
    ranking.getRankingSeriesList(group)

  /* Hall of fame */

  override suspend fun getSeasons() = apiClient.getRankingHallOfFame()
    .await()
    .seasons.map { Season.create(it) }

  /**
   * Awaits the Rx call and maps each entry to a Rank; request failures surface to the caller as
   * exceptions.
   */
  override suspend fun getSeasonRankingSeries(seasonId: String): List<Rank> {
    return apiClient.getRankingHallOfFameSeries(seasonId)
      .await()
      .series.map { Rank.create(it) }
  }
}
