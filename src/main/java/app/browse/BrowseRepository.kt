/*
 * Loads browse and search data; fetchBrowse defaults to getBrowse unless overridden.
 */
package app.browse

import io.reactivex.Single

interface BrowseRepository {
    fun getBrowse(): Single<BrowseData>
    fun getBrowseSearch(query: String, nextPageNumber: Int): Single<SearchResult>

    fun fetchBrowse(): Single<BrowseData> = getBrowse()
}
