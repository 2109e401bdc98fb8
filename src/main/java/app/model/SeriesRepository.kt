/*
 * Declares how series data is read: a stream for one series, a one-shot suspending favorites
 * fetch, and two observations.
 */
package app.model

import com.galletia.rookie.model.Series
import io.reactivex.Completable
import io.reactivex.Flowable

interface SeriesRepository {
    fun getSeries(seriesId: String): Flowable<Series>

    suspend fun fetchEpisodeFavorites(seriesId: String): List<EpisodeFavorite>

    fun observeEpisodeFavorites(seriesId: String): Completable

    fun observeSeriesFavorite(seriesId: String): Completable
}
