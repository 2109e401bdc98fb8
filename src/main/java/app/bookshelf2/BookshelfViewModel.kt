package app.bookshelf2

import app.bookshelf.BookshelfSource
import app.databinding.fixedPropertyOf
import app.model.SeriesRepository
import app.text.isHttpNotFound
import app.text.resourceText
import app.viewmodel.BaseViewModel
import app.viewmodel.StatusMessageItemViewModel
import app.viewmodel.showActionFailure
import app.viewmodel.showRetry
import app.viewmodel.showTargetNotFound
import bookshelf.BookmarkRepository
import bookshelf.BookmarkedSeriesKind
import com.galletia.rookie.R
import com.galletia.rookie.model.BookmarkedSeries
import com.galletia.rookie.model.Bookshelf
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.FollowingStatusHint
import com.galletia.rookie.presentation.HomeHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.uber.autodispose.AutoDispose
import readinghistory.ReadingHistoryRepository
import repo.following.FollowingRepository

class BookshelfViewModel(
    bookshelfRepository: BookshelfSource,
    private val statusMessageRepository: FollowingRepository,
    private val bookmarkedSeriesRepository: BookmarkRepository,
    readingHistoryRepository: ReadingHistoryRepository,
    private val seriesRepository: SeriesRepository,
) : BaseViewModel() {

    // Published Properties
    var followingUserCount: Long by fixedPropertyOf(this, intArrayOf(32), 0L)
        private set
    var bookmarkedSeriesCount: Long by fixedPropertyOf(this, intArrayOf(11), 0L)
        private set
    private val bookmarkedSeriesKind = ya.g_2(BookmarkedSeriesKind.ALL)
    val bookmarkedSeriesKindTextId: ya.b_2<Int> =
        ya.c_2.a(bookmarkedSeriesKind.Z { getKindTextResId(it) })
    private val followingUserItemsSubject =
        q7.b_2.x0<List<StatusMessageItemViewModel>>(emptyList())
    val followingUserItems: v9.r_2<List<StatusMessageItemViewModel>> =
        followingUserItemsSubject.U()
    private val bookmarkedSeriesItemsSubject =
        q7.b_2.x0<List<BookmarkedSeriesItemViewModel>>(emptyList())
    val bookmarkedSeriesItems: v9.r_2<List<BookmarkedSeriesItemViewModel>> =
        bookmarkedSeriesItemsSubject.U()
    private val readingHistoryItemsSubject =
        q7.b_2.x0<List<ReadingHistoryItemViewModel>>(emptyList())
    val readingHistoryItems: v9.r_2<List<ReadingHistoryItemViewModel>> =
        readingHistoryItemsSubject.U()
    private val isFirstPageLoadingSubject = ya.g_2(false)
    val isFirstPageLoading: ya.b_2<Boolean> = ya.c_2.a(isFirstPageLoadingSubject)
    private val isLoadingSubject = ya.g_2(false)
    val isLoading: ya.b_2<Boolean> = ya.c_2.a(isLoadingSubject)

    // State Properties
    private var nextPage: Int? = null

    init {
        bookshelfRepository.getBookshelves()
            .c(AutoDispose.autoDisposable(this))
            .d { bookshelf ->
                onBookshelfLoaded(bookshelf)
            }
        statusMessageRepository.followingUsers2
            .c(AutoDispose.autoDisposable(this))
            .d { followingUsers ->
                onFollowingUsersLoaded(followingUsers)
            }
        // Each bookmark list emitted for the current kind is paired with the reading history, so
        // each item can carry its last-read episode.
        v9.r_2.D(
            bookmarkedSeriesKind.n0 { kind ->
                bookmarkedSeriesRepository.observeBookmarks(kind).R()
            },
            readingHistoryRepository.findAll().R(),
            aa.c_2<List<BookmarkedSeries>, List<ReadingHistory>, Pair<List<BookmarkedSeries>, List<ReadingHistory>>> { t1, t2 ->
                Pair(t1, t2)
            }
        ).v(AutoDispose.autoDisposable(this)).d { pair ->
            onBookmarkedSeriesLoaded(pair)
        }
        // A separate subscription to the same history feeds the short preview list.
        readingHistoryRepository.findAll()
            .c(AutoDispose.autoDisposable(this))
            .d { readingHistory ->
                onReadingHistoryLoaded(readingHistory)
            }
        // The first page is requested as soon as the view model is built.
        loadFirstPage()
    }

    // Lifecycle
    override fun onCleared() {
        super.onCleared()
        isLoadingSubject.j()
        isLoading.j()
        isFirstPageLoadingSubject.j()
        isFirstPageLoading.j()
    }

    fun toggleBookmarkedSeriesKind() {
        // Any kind other than ALL switches back to ALL.
        val value = if (bookmarkedSeriesKind.F0() == BookmarkedSeriesKind.ALL) {
            BookmarkedSeriesKind.UNREAD_ONLY
        } else {
            BookmarkedSeriesKind.ALL
        }
        bookmarkedSeriesKind.L0(value)
    }

    fun loadFirstPage() {
        loadPage(1)
    }

    fun loadNextPage() {
        // Paging applies only to the full list. In unread-only mode no further pages are
        // requested.
        if (bookmarkedSeriesKind.F0() != BookmarkedSeriesKind.ALL) {
            return
        }
        nextPage?.let { nextPage ->
            loadPage(nextPage)
        }
    }

    fun openEpisode(episodeId: String) {
        changePresentation(EpisodeViewerHint(episodeId))
    }

    fun openSeries(seriesId: String) {
        changePresentation(SeriesPresentation(seriesId))
    }

    fun openEmptyPresentation() {
        changePresentation(HomeHint)
    }

    fun openDefaultPresentation() {
        changePresentation(FollowingStatusHint)
    }

    fun loadPage(page: Int) {
        // Loads run one at a time. A call made while a load is in progress is dropped, not queued,
        // including a retry.
        if (isLoading.x0()) {
            // シリアル実行する
            return
        }

        isLoadingSubject.L0(true)
        // The first-page flag is true only for page 1, so later pages show only the general
        // loading state.
        isFirstPageLoadingSubject.L0(
            page == 1
        )
        // Following users are refreshed only together with page 1. Later pages fetch bookmarks
        // alone.
        val fetchFollowingUsers = when {
            page == 1 -> statusMessageRepository.getFollowingPage(1).j()
            else -> v9.b_2.l()
        }
        v9.b_2.y(
            fetchFollowingUsers,
            bookmarkedSeriesRepository
                .loadPage(page)
                .g { nextPage, throwable ->
                    onNextPageLoaded(nextPage, throwable)
                }.j()
        ).E(ua.a_2.b())
            .z(x9.a_2.a())
            .o { onLoadFinished() }
            .j(AutoDispose.autoDisposable(this))
            .b({ onLoadSucceeded() }, { throwable ->
                onLoadPageError(page, throwable)
            })
    }

    private fun onBookshelfLoaded(bookshelf: Bookshelf) {
        followingUserCount = bookshelf.followingUserCount
        bookmarkedSeriesCount = bookshelf.bookmarkedSeriesCount
    }

    private fun onFollowingUsersLoaded(followingUsers: List<User>) {
        followingUserItemsSubject.g(followingUsers.map {
            StatusMessageItemViewModel.from(
                it,
                true
            )
        })
    }

    private fun onBookmarkedSeriesLoaded(pair: Pair<List<BookmarkedSeries>, List<ReadingHistory>>) {
        val (bookmarkedSeriesList, readingHistoryList) = pair
        val bookmarkedSeriesItems = bookmarkedSeriesList.map { bookmarkedSeries ->
            BookmarkedSeriesItemViewModel.from(
                bookmarkedSeries,
                readingHistoryList.firstOrNull {
                    // Throws if a history entry has no series. When several entries match one
                    // series, the first one wins.
                    it.series!!.id == bookmarkedSeries.seriesId
                }
            )
        }
        bookmarkedSeriesItemsSubject.g(bookmarkedSeriesItems)
    }

    private fun onReadingHistoryLoaded(readingHistories: List<ReadingHistory>) {
        // Only the first two entries are shown. An empty history gives an empty preview.
        val readingHistoryItems = readingHistories
            .take(2)
            .map { readingHistoryItem ->
                ReadingHistoryItemViewModel.from(readingHistoryItem)
            }
        readingHistoryItemsSubject.g(readingHistoryItems)
    }

    /**
     * On error nextPage keeps its previous value, so loadNextPage can request the same page again.
     * A null result ends paging. Example: page 1 returning 2 sets nextPage to 2.
     */
    private fun onNextPageLoaded(nextPage: Int?, throwable: Throwable?) {
        when {
            throwable != null -> {
                od.a_2.f(throwable)
            }
            nextPage != null -> {
                this.nextPage = nextPage
            }
            else -> {
                this.nextPage = null
            }
        }
    }

    /**
     * Clears both flags so the next loadPage call is accepted.
     */
    private fun onLoadFinished() {
        isLoadingSubject.L0(false)
        isFirstPageLoadingSubject.L0(false)
    }

    private fun onLoadSucceeded() {

    }

    /**
     * A not-found response reports the series as missing. Any other error offers a retry of the
     * same deletion.
     */
    private fun onDeleteBookmarkError(seriesId: String, throwable: Throwable) {
        od.a_2.f(throwable)
        when {
            throwable.isHttpNotFound() -> {
                showTargetNotFound(
                    resourceText(R.string.series),
                    null
                )
            }
            else -> {
                showActionFailure(
                    resourceText(R.string.delete_bookmark_action)
                ) { deleteBookmark(seriesId) }
            }
        }
    }

    /**
     * The retry reloads the same page number that failed.
     */
    private fun onLoadPageError(page: Int, throwable: Throwable) {
        od.a_2.f(throwable)
        showRetry {
            loadPage(page)
        }
    }

    private fun onDeleteSucceeded() {

    }

    /**
     * The label names the kind the toggle switches to, not the current one. ALL shows the "show
     * unread only" text.
     */
    private fun getKindTextResId(kind: BookmarkedSeriesKind): Int {
        return when (kind) {
            BookmarkedSeriesKind.ALL -> R.string.bookmarked_series_show_unread_only
            BookmarkedSeriesKind.UNREAD_ONLY -> R.string.bookmarked_series_show_all
        }
    }

    fun deleteBookmark(seriesId: String) {
        seriesRepository.observeEpisodeFavorites(seriesId)
            .E(ua.a_2.b())
            .z(x9.a_2.a())
            .j(AutoDispose.autoDisposable(this))
            .b({ this.onDeleteSucceeded() }, { this.onDeleteBookmarkError(seriesId, it) })
    }
}
