/*
 * Keeps a local Realm copy of series data in step with a remote API. Reads stream from Realm,
 * while bookmark add and remove calls go to the API first and change the stored Series only after
 * the call completes. The fetch path loads the series and the account relation together, writes
 * the series to Realm with the relation's bookmark flag, and returns its episode favorites.
 */
package app.model

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.Series
import com.galletia.rookie.model.deleteSeriesBookmark
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.toRealmObject

import io.reactivex.Completable
import io.reactivex.Flowable

import io.realm.Realm
import io.realm.kotlin.where

import javax.inject.Provider

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

class SeriesRepositoryImpl(
    private val apiClient: ApiClient,
    private val realmProvider: Provider<Realm>
) : SeriesRepository {

    /**
     * Emits only once the query result is loaded and non-empty, so subscribers never receive a
     * missing series; the first match is emitted again on each change to the results.
     */
    override fun getSeries(seriesId: String): Flowable<Series> = realmProvider.autoCloseInstance
        .flatMapPublisher { realm ->
            realm.where<Series>()
                .equalTo("id", seriesId)
                .findAll()
                .asFlowable()
                .filter { it.isLoaded && !it.isEmpty() }
                .map { it.first()!! }
        }

    override fun observeSeriesFavorite(seriesId: String): Completable = apiClient.postSeriesBookmark(seriesId)
        .doOnComplete {
            // Runs only after the API call succeeds; skipping an already bookmarked series avoids
            // a needless write transaction.
            realmProvider.get().use { realm ->
                realm.where<Series>().equalTo("id", seriesId).findFirst()
                    ?.takeUnless { it.isBookmarked }
                    ?.let { series -> realm.executeTransaction { series.isBookmarked = true } }
            }
        }

    override fun observeEpisodeFavorites(seriesId: String): Completable = apiClient.deleteSeriesDeleteBookmark(seriesId)
        .doOnComplete {
            // If no Series with this id is stored, nothing is deleted.
            realmProvider.get().use { realm ->
                realm.where<Series>().equalTo("id", seriesId).findFirst()
                    ?.let { series -> realm.executeTransaction { it.deleteSeriesBookmark(series) } }
            }
        }

    override suspend fun fetchEpisodeFavorites(seriesId: String): List<EpisodeFavorite> {
        val (series, relation) = coroutineScope {
            // Both requests run in parallel; a failed series request cancels the scope and fails
            // the whole fetch.
            val getSeries = async { apiClient.getSeries(seriesId).await() }
            // A failed relation lookup leaves the stored bookmark state untouched.
            val getAccountRelationSeries = async {
                try {
                    apiClient.getAccountRelationSeries(seriesId).await()
                } catch (e: Exception) {
                    null
                }
            }
            getSeries.await() to getAccountRelationSeries.await()
        }
        realmProvider.get().use { realm ->
            realm.beginTransaction()
            val realmSeries = series.toRealmObject(realm)
            relation?.let { realmSeries.isBookmarked = it.series.isBookmarked }
            realm.commitTransaction()
        }
        // Favorites come from the network response, not from the stored Realm copy.
        return series.episodeFavorites.map { EpisodeFavorite.fromJson(it) }
    }
}
