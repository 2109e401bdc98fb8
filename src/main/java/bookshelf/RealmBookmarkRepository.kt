/*
 * Fetches bookmarked series page by page from the API client, writes them into one Realm Bookshelf
 * object, and exposes live, sorted queries over the stored BookmarkedSeries. loadPage turns a page
 * number into a limit and offset request, then savePage stores the response in a transaction and
 * yields a next page number only while the response reports more. Callers page forward by feeding
 * that number back into loadPage, starting at 1 so that stored bookmarks are replaced first.
 * observeBookmarks opens a Realm through autoCloseInstance and streams query results, optionally
 * filtered against reading history.
 */
package bookshelf

import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.BookmarkedSeries
import com.galletia.rookie.model.Bookshelf
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.ResponseBookmarkedSeriesWithPager
import com.galletia.rookie.model.autoCloseInstance
import com.galletia.rookie.model.latestEpisodeIsNotLastRead
import com.galletia.rookie.model.toRealmObject
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import app.rx.asMaybe

class RealmBookmarkRepository(
    private val realmProvider: javax.inject.Provider<Realm>,
    private val apiClient: ApiClient
) : BookmarkRepository {

    companion object {
        /**
         * Items requested per page; also the step used to compute each page's offset.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Page numbers are 1-based: page 3 requests 20 items at offset (3 - 1) * 20 = 40.
     */
    override fun loadPage(page: Int): Maybe<Int> =
        apiClient.getMyPageBookmarkedSeries(
            PAGE_SIZE,
            (page - 1) * PAGE_SIZE
        ).flatMapMaybe { savePage(page, it) }

    override fun observeBookmarks(filter: BookshelfFilter): Flowable<List<BookmarkedSeries>> =
        realmProvider.autoCloseInstance.flatMapPublisher {
            queryBookmarks(filter, it)
        }

    private fun savePage(
        page: Int,
        response: ResponseBookmarkedSeriesWithPager
    ): MaybeSource<Int> {
        // A separate instance is opened for the write and closed by use once the transaction
        // returns or throws.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                writeBookshelf(
                    response = response,
                    page = page,
                    realm = realm,
                    transactionRealm = it
                )
            }
        }
        // A next page number exists only when hasNext is true: saving page 2 with more results
        // passes 3 to asMaybe, otherwise null.
        return (
            if (response.hasNext) page + 1
            else null
        ).asMaybe()
    }

    private fun writeBookshelf(
        response: ResponseBookmarkedSeriesWithPager,
        page: Int,
        realm: Realm,
        transactionRealm: Realm
    ) {
        // Reuses the first Bookshelf row or creates one, so every page writes its count and series
        // into the same object.
        val bookshelf = transactionRealm.where(Bookshelf::class.java).findFirst()
            ?: transactionRealm.createObject(Bookshelf::class.java)
        bookshelf.bookmarkedSeriesCount = response.bookmarkedSeriesCount
        if (page == 1) {
            // 読み込みが最初のページから始まっている場合はDBのデータをクリアする
            bookshelf.bookmarkedSeries.deleteAllFromRealm()
        }
        // Later pages append without clearing, so the stored order follows the order in which
        // pages were loaded.
        bookshelf.bookmarkedSeries.addAll(
            response.bookmarkedSeries
                .map { it.toRealmObject(realm) }
        )
    }

    private fun queryBookmarks(
        filter: BookshelfFilter,
        realm: Realm
    ): org.reactivestreams.Publisher<out List<BookmarkedSeries>> {
        // Newest latestEpisodeOpenedAt comes first, and asFlowable emits again whenever the stored
        // bookmarks change.
        val bookmarks = realm.where(BookmarkedSeries::class.java)
            .sort("series.latestEpisodeOpenedAt", Sort.DESCENDING)
            .findAll()
            .asFlowable()
            .map(::toResults)
        return when (filter) {
            BookshelfFilter.ALL -> bookmarks
            BookshelfFilter.UNREAD_ONLY -> {
                val history = realm.where(ReadingHistory::class.java)
                    .sort("readAt", Sort.DESCENDING)
                    .findAll()
                    .asFlowable()
                // Re-filters whenever either bookmarks or reading history changes; nothing is
                // emitted until both streams have emitted once.
                Flowable.combineLatest(
                    bookmarks,
                    history,
                    BiFunction { bookmarkResults: RealmResults<BookmarkedSeries>, historyResults: RealmResults<ReadingHistory> ->
                        bookmarkResults.filter {
                            // Bookmarks whose series is null are dropped from the unread list.
                            it.series?.latestEpisodeIsNotLastRead(historyResults) ?: false
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns its argument unchanged; it only fixes the mapped element type as RealmResults.
     */
    private fun toResults(
        results: RealmResults<BookmarkedSeries>
    ): RealmResults<BookmarkedSeries> = results
}
