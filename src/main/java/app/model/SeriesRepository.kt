package app.model

import app.model.Series
import v9.b_2
import v9.i_2

interface SeriesRepository {
    fun getSeries(seriesId: String): i_2<Series>

    /**
     * Unlike the other members this suspends and must be called from a coroutine.
     */
    suspend fun fetchEpisodeFavorites(seriesId: String): List<EpisodeFavorite>

    fun observeEpisodeFavorites(seriesId: String): b_2

    fun observeSeriesFavorite(seriesId: String): b_2
}
