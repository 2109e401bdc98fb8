package bookshelf

import com.galletia.rookie.model.BookmarkedSeries
import v9.i_2
import v9.n_2

interface BookmarkRepository {
    /**
     * Pages start at 1; emits the next page number while more remain.
     */
    fun loadPage(page: Int): n_2<Int>

    fun observeBookmarks(filter: BookshelfFilter): i_2<List<BookmarkedSeries>>
}
