/*
 * Contract for fetching bookmark pages, each yielding a next page number, and observing stored
 * bookmarks through a filter.
 */
package bookshelf

import com.galletia.rookie.model.BookmarkedSeries
import io.reactivex.Flowable
import io.reactivex.Maybe

interface BookmarkRepository {
    fun loadPage(page: Int): Maybe<Int>

    fun observeBookmarks(filter: BookshelfFilter): Flowable<List<BookmarkedSeries>>
}
