/*
 * Declares the episode data contract: the observe methods return Flowables of locally held
 * episodes, the fetch methods load one page or one episode from the server, and the favorite and
 * read calls return Completables. The paged fetches yield the next page number to request.
 * syncEpisode defaults to markEpisodeRead.
 */
package app.repository.episode

import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.RequestMagazineCategory
import com.galletia.rookie.model.RequestSeriesFilter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface EpisodeRepository {

    fun observeTimelineEpisodes(): Flowable<List<Episode>>

    fun fetchTimelinePage(page: Int): Maybe<Int>

    fun observeTrendEpisodes(magazineCategory: RequestMagazineCategory, filter: RequestSeriesFilter): Flowable<List<Episode>>

    fun fetchTrendPage(magazineCategory: RequestMagazineCategory, filter: RequestSeriesFilter, page: Int): Maybe<Int>

    fun getEpisode(episodeId: String): Flowable<Episode>

    fun fetchEpisode(episodeId: String): Completable

    fun addFavorite(episodeId: String): Completable

    fun removeFavorite(episodeId: String): Completable

    fun markEpisodeRead(episodeId: String): Completable

    /**
     * Tells the server the episode has been read (markEpisodeRead).
     */
    fun syncEpisode(episodeId: String): Completable = markEpisodeRead(episodeId)
}
