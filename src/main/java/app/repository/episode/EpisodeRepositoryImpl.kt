/*
 * Keeps a local Realm cache of episodes in step with the API. The observe methods expose Realm
 * query results as Flowables that re-emit when those results change, while the fetch and favorite
 * methods call the ApiClient and then write the response into Realm. Timeline and trend lists are
 * paged 20 at a time: page 1 wipes the cached list before writing, and later pages add to it. Each
 * paged fetch yields the next page number only when the response says more exist. Trend rows are
 * keyed by category and filter through findOrCreateTrend, which both the observing and the
 * fetching paths use.
 */
package app.repository.episode

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.RealmModels
import com.galletia.rookie.model.RequestMagazineCategory
import com.galletia.rookie.model.RequestSeriesFilter
import com.galletia.rookie.model.ResponseEpisode
import com.galletia.rookie.model.ResponseRelationEpisode
import com.galletia.rookie.model.TimelineEpisode
import com.galletia.rookie.model.Trend
import com.galletia.rookie.model.findOrCreateAppUser
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import io.realm.kotlin.createObject
import io.realm.kotlin.where
import app.text.isHttpNotFound
import app.rx.NullableResult
import app.rx.asMaybe
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.cast
import javax.inject.Provider

class EpisodeRepositoryImpl(
    private val realmProvider: Provider<Realm>,
    private val apiClient: ApiClient
) : EpisodeRepository {

    override fun observeTimelineEpisodes(): Flowable<List<Episode>> {
        // Each cached TimelineEpisode is unwrapped to its episode, and the !! relies on
        // fetchTimelinePage always setting one when it writes a row.
        return realmProvider.autoCloseInstance
            .flatMapPublisher { it.where<TimelineEpisode>() // TimelineEpisodeはgetTimelineSeriesの結果をキャッシュするデータ構造
                .sort("episode.openedAt", Sort.DESCENDING) // 公開日時の新しい順に並べる
                .findAll()
                .asFlowable()
                .map { results ->
                    results.map { it.episode!! }
                }
            }
    }

    override fun fetchTimelinePage(page: Int): Maybe<Int> {
        val numberOfPerPage = 20
        // The offset comes from a 1-based page: page 1 asks for offset 0 and page 3 for offset 40,
        // both with limit 20.
        return apiClient.getTimelineSeries(
            limit = numberOfPerPage,
            offset = numberOfPerPage * (page - 1)
        ).flatMapMaybe { responseObject ->
            // TimelineEpisodeはgetTimelineSeriesの結果をキャッシュするデータ構造
            // 見知らぬeipsodeがあれば追加、既存episodeのentityは更新して良い
            realmProvider.get().use { realm ->
                realm.executeTransaction { realm ->
                    // 1ページ目の取得時は既存のキャッシュを消す
                    if (page == 1) {
                        // Clearing only on page 1 makes a refresh replace the whole list, while
                        // later pages keep the earlier rows; insertOrUpdate then overwrites a row
                        // that already exists instead of failing on it.
                        realm.where<TimelineEpisode>().findAll().deleteAllFromRealm()
                    }
                    realm.insertOrUpdate(responseObject.episodes.map {
                        TimelineEpisode(it.id, it.toRealmObject(realm))
                    })
                }
            }
            // For example, page 2 with hasNext true gives 3; with hasNext false nextPage is null,
            // and that value is what asMaybe turns into the returned Maybe.
            val nextPage = if (responseObject.hasNext) page + 1 else null
            nextPage.asMaybe()
        }
    }

    override fun observeTrendEpisodes(
        magazineCategory: RequestMagazineCategory,
        filter: RequestSeriesFilter
    ):
            Flowable<List<Episode>> {
        // Opening the trend through findOrCreateTrend means a category and filter pair that was
        // never fetched still yields a row, possibly with an empty list; no transaction is open
        // here, so the helper commits its own.
        return realmProvider.autoCloseInstance
            .flatMapPublisher { realm ->
                realm.findOrCreateTrend(magazineCategory, filter)
                    .episodes
                    .sort("openedAt", Sort.DESCENDING)
                    .asFlowable()
            }
            .cast<List<Episode>>()
    }

    override fun fetchTrendPage(
        magazineCategory: RequestMagazineCategory,
        filter: RequestSeriesFilter,
        page: Int
    ): Maybe<Int> {
        val numberOfPerPage = 20
        return apiClient.getTrendList(
            numberOfPerPage,
            numberOfPerPage * (page - 1),
            filter,
            magazineCategory
        ).flatMapMaybe { responseObject ->
            val nextPage = if (responseObject.hasNext) page + 1 else null

            realmProvider.get().use {
                // Both it and realm refer to the same Realm here, and because a transaction is
                // already open, findOrCreateTrend neither starts nor commits one of its own.
                it.executeTransaction { realm ->
                    val trend = it.findOrCreateTrend(magazineCategory, filter)

                    // 1ページ目の取得時は既存のエピソードを消す
                    if (page == 1) {
                        // Page 1 empties the stored list so the refreshed first page replaces it;
                        // other pages keep what is already there.
                        trend.episodes.clear()
                    }

                    val episodes = responseObject.episodes.map { episodeJson ->
                        episodeJson.toRealmObject(realm)
                    }

                    // The new page is appended after the existing episodes by building a fresh
                    // RealmList from both, so 20 stored and 20 fetched give 40 in the order
                    // received; observeTrendEpisodes re-sorts them by openedAt when reading.
                    trend.episodes = RealmList(*(trend.episodes + episodes).toTypedArray())
                }
            }

            nextPage.asMaybe()
        }
    }

    /**
     * Emits nothing until an episode with this id is in Realm, then emits the first match again on
     * every change to the query results; fetchEpisode is what writes that row.
     */
    override fun getEpisode(episodeId: String): Flowable<Episode> {
        return realmProvider.autoCloseInstance
            .flatMapPublisher { realm ->
                realm.where<Episode>()
                    .equalTo("id", episodeId)
                    .findAll()
                    .asFlowable()
                    .filter { it.isNotEmpty() }
                    .map { it.first()!! }
            }
    }


    override fun fetchEpisode(episodeId: String): Completable {
        // doOnError runs before the error reaches the zip, so a 404 removes the local copy and the
        // error still fails the returned Completable.
        val excludeEpisode = apiClient.getEpisode(episodeId)
            .doOnError { error ->
                val notFound = error.isHttpNotFound()
                if (notFound) {
                    deleteEpisodeLocally(episodeId)
                }
            }

        // A failure while fetching the relation becomes an empty NullableResult, so the episode is
        // still saved, just without the favorite, bookmark or comment id updates.
        val excludeRelation = apiClient.getAccountRelationEpisode(episodeId)
            .map { NullableResult(it) }
            .onErrorReturn { NullableResult() }

        // zip waits for both calls, and the combiner's only effect is the Realm write;
        // ignoreElement reduces the result to either completion or the episode error.
        return Single.zip(
            excludeEpisode,
            excludeRelation,
            BiFunction { responseEpisode: ResponseEpisode, wrappedResult: NullableResult<ResponseRelationEpisode> ->
                realmProvider.get().use { realm ->
                    realm.executeTransaction {
                        val episode = responseEpisode.episode.toRealmObject(realm)
                        episode.nextEpisodeId = responseEpisode.nextEpisodeId
                        episode.nextEpisodeNumber = responseEpisode.nextEpisodeNumber
                        episode.previousEpisodeId = responseEpisode.previousEpisodeId
                        episode.previousEpisodeNumber = responseEpisode.previousEpisodeNumber
                        // The favorite flag, the series bookmark and the app user's
                        // commentDisplayId are overwritten only when a relation arrived; otherwise
                        // the earlier local values stay.
                        wrappedResult.value?.let { relation ->
                            episode.isFavorited = relation.episode.isFavorited
                            episode.series?.isBookmarked = relation.series.isBookmarked
                            realm.findOrCreateAppUser().commentDisplayId = relation.episode.commentDisplayId
                        }
                    }
                }
            }
        ).ignoreElement()
    }

    override fun addFavorite(episodeId: String): Completable {

        return apiClient.postEpisodeFavorite(episodeId)
            .doOnComplete {
                realmProvider.get().use { realm ->
                    val target = realm.where<Episode>().equalTo("id", episodeId).findFirst()
                    // The local change runs only after the server call completes, and the
                    // isFavorited check keeps a repeated call from counting twice, so a count of 5
                    // becomes 6 once on the episode and once on its series.
                    if (target != null && !target.isFavorited) {
                        realm.executeTransaction {
                            target.isFavorited = true
                            target.favoriteCount += 1
                            target.series?.let {
                                it.favoriteCount += 1
                            }
                        }
                    }
                }
            }
    }

    override fun removeFavorite(episodeId: String): Completable {
        return apiClient.deleteEpisodeDeleteFavorite(episodeId).doOnComplete {
            realmProvider.get().use { realm ->
                realm.where<Episode>().equalTo("id", episodeId)
                    .findFirst()
                    ?.let { episode ->
                        if (episode.isFavorited) {
                            // Mirrors addFavorite: the counts drop only while the cached episode
                            // is still marked favorited, for example from 6 back to 5, and nothing
                            // changes if the episode is not cached.
                            realm.executeTransaction {
                                episode.isFavorited = false
                                episode.favoriteCount -= 1
                                episode.series?.let {
                                    it.favoriteCount -= 1
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only informs the server; no local Realm field is changed here.
     */
    override fun markEpisodeRead(episodeId: String): Completable {
        return apiClient.postEpisodeMarkRead(episodeId)
    }

    // MARK: - Private

    private fun deleteEpisodeLocally(episodeId: String) {
        // Called by fetchEpisode on a 404; it opens its own Realm and transaction, and use closes
        // the Realm afterwards.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                RealmModels.deleteEpisode(it, episodeId)
            }
        }
    }

    private fun Realm.findOrCreateTrend(
        magazineCategory: RequestMagazineCategory,
        filter: RequestSeriesFilter
    ): Trend {
        // The id joins both raw values with a colon, so each category and filter pair maps to one
        // Trend row; for example, raw values a and b give a:b.
        val id = "${magazineCategory.rawValue}:${filter.rawValue}"
        // A transaction is opened and committed here only when the caller has none, which lets the
        // method serve both observeTrendEpisodes and the open transaction in fetchTrendPage.
        val needTransaction = !isInTransaction
        if (needTransaction) {
            beginTransaction()
        }
        val trend = where<Trend>()
            .equalTo("id", id)
            .findFirst() ?: createObject<Trend>(id)
        // Category and filter are written on every call, for found rows and new rows alike.
        trend.magazineCategory = magazineCategory.rawValue
        trend.filter = filter.rawValue
        if (needTransaction) {
            commitTransaction()
        }
        return trend
    }

    companion object

}
