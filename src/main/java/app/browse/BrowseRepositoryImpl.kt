/*
 * Turns browse and search API responses into plain model objects. Each Single from ApiClient is
 * mapped by a companion function. That function opens a Realm from the provider and writes the
 * response objects inside one transaction. It then returns detached copies, so the results stay
 * usable after use closes the Realm.
 */
package app.browse

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.ResponseBrowse
import com.galletia.rookie.model.ResponseSearch
import com.galletia.rookie.model.toRealmObject
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Provider

class BrowseRepositoryImpl(
    private val apiClient: ApiClient,
    private val realmProvider: Provider<Realm>,
) : BrowseRepository {
    companion object {
        /**
         * Takes the repository as a parameter because a companion function cannot reach the
         * instance's realmProvider otherwise.
         */
        private fun mapBrowseResponse(repository: BrowseRepositoryImpl, responseBrowse: ResponseBrowse): BrowseData =
            repository.realmProvider.get().use { realm ->
                realm.beginTransaction()
                val authors = responseBrowse.authors.map { responseBrowseAuthor ->
                    val realmAuthor = responseBrowseAuthor.author.toRealmObject(realm)

                    // Replace the stored awards and badges with the ones from the response
                    realmAuthor.apply {
                        // deleteAllFromRealm removes the listed award and badge objects from the
                        // Realm itself, not only from the lists, before the response's items are
                        // added.
                        awards.deleteAllFromRealm()
                        awards.addAll(responseBrowseAuthor.seriesAwards.map { it.toRealmObject(realm) })
                        badges.deleteAllFromRealm()
                        badges.addAll(responseBrowseAuthor.seriesBadges.map { it.toRealmObject(realm) })
                    }

                    // A detached copy is needed because the Realm is closed when use returns.
                    val author = realm.copyFromRealm(realmAuthor)
                    BrowseAuthor(author = author, followerCountIncrement = responseBrowseAuthor.followerCountIncrement)
                }
                val recommendations = responseBrowse.recommendations.map { responseRecommendation ->
                    val series = responseRecommendation.series.map { it.toRealmObject(realm).let(realm::copyFromRealm) }
                    BrowseRecommendation(
                        id = responseRecommendation.id,
                        title = responseRecommendation.title,
                        shortDescription = responseRecommendation.shortDescription,
                        series = series,
                    )
                }
                // Commits only after every author and recommendation has been written, so all of
                // them land in one transaction.
                realm.commitTransaction()
                BrowseData(browseAuthor = authors, browseRecommendation = recommendations)
            }

        private fun mapSearchResponse(repository: BrowseRepositoryImpl, page: Int, responseSearch: ResponseSearch) =
            repository.realmProvider.get().use { realm ->
                realm.beginTransaction()
                val seriesWithPager = responseSearch.seriesWithPager.run {
                    val series = this.series.map { it.toRealmObject(realm).let(realm::copyFromRealm) }
                    // For example, page 2 with hasNext gives nextPageNumber 3; without hasNext,
                    // null marks the last page.
                    val nextPageNumber = if (this.hasNext) {
                        page + 1
                    } else {
                        null
                    }
                    SeriesWithPager(series = series, nextPageNumber = nextPageNumber)
                }
                val authors = responseSearch.authors.map { it.toRealmObject(realm).let(realm::copyFromRealm) }
                realm.commitTransaction()
                SearchResult(seriesWithPager = seriesWithPager, authors = authors)
            }
    }

    override fun getBrowse(): Single<BrowseData> =
        apiClient.getBrowse().map { BrowseRepositoryImpl.mapBrowseResponse(this, it) }

    /**
     * Pages hold 20 items and are numbered from 1, so page 1 requests offset 0 and page 3 requests
     * offset 40.
     */
    override fun getBrowseSearch(query: String, nextPageNumber: Int): Single<SearchResult> =
        apiClient.getBrowseSearch(query, 20, 20 * (nextPageNumber - 1))
            .map { BrowseRepositoryImpl.mapSearchResponse(this, nextPageNumber, it) }
}
