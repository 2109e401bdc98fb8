/*
 * Drives the bookshelf screen by merging several repository streams into relays and bindable
 * properties: bookshelf counts, followed users, bookmarked series joined with reading history, and
 * a short history preview. The init block subscribes each stream, bound by AutoDispose to this
 * view model, and then starts loading page 1. Paging goes through loadPage, which sets the loading
 * flags and refreshes followed users on page 1. It also stores the next page number reported by
 * the bookmark load and clears the flags when done. Changing the bookmark kind re-queries the
 * bookmark stream through switchMap, and the open methods hand presentation hints to the base
 * class.
 */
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
import bookshelf.BookshelfFilter as BookmarkedSeriesKind
import com.galletia.rookie.BR
import com.galletia.rookie.R
import com.galletia.rookie.model.BookmarkedSeries
import com.galletia.rookie.model.Bookshelf
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.model.User
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.FollowingStatusHint
import com.galletia.rookie.presentation.HomeHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import readinghistory.ReadingHistoryRepository
import repo.following.FollowingRepository
import timber.log.Timber

class BookshelfViewModel(
    bookshelfRepository: BookshelfSource,
    private val followingRepository: FollowingRepository,
    private val bookmarkedSeriesRepository: BookmarkRepository,
    readingHistoryRepository: ReadingHistoryRepository,
    private val seriesRepository: SeriesRepository,
) : BaseViewModel() {

    // Published Properties
    var followingUserCount: Long by fixedPropertyOf(intArrayOf(BR.followingUserCount), 0L)
        private set
    /**
     * Both counts start at 0 and are written only in onBookshelfLoaded, each registered under its
     * BR id for data binding.
     */
    var bookmarkedSeriesCount: Long by fixedPropertyOf(intArrayOf(BR.bookmarkedSeriesCount), 0L)
        private set
    /**
     * The current bookmark filter, starting at ALL. Its changes drive both the toggle text and the
     * bookmark stream in init.
     */
    private val bookmarkedSeriesKind = RxProperty(BookmarkedSeriesKind.ALL)
    /**
     * Shows the kind the user can switch to, not the current one: ALL maps to the unread-only
     * label and UNREAD_ONLY to the show-all label.
     */
    val bookmarkedSeriesKindTextId: ReadOnlyRxProperty<Int> =
        bookmarkedSeriesKind.map { getKindTextResId(it) }.toReadOnlyRxProperty()
    /**
     * Each relay starts with an empty list, so subscribers get a value before the first load, and
     * hide() exposes it read-only.
     */
    private val followingUserItemsSubject =
        BehaviorRelay.createDefault<List<StatusMessageItemViewModel>>(emptyList())
    val followingUserItems: Observable<List<StatusMessageItemViewModel>> =
        followingUserItemsSubject.hide()
    private val bookmarkedSeriesItemsSubject =
        BehaviorRelay.createDefault<List<BookmarkedSeriesItemViewModel>>(emptyList())
    val bookmarkedSeriesItems: Observable<List<BookmarkedSeriesItemViewModel>> =
        bookmarkedSeriesItemsSubject.hide()
    private val readingHistoryItemsSubject =
        BehaviorRelay.createDefault<List<ReadingHistoryItemViewModel>>(emptyList())
    val readingHistoryItems: Observable<List<ReadingHistoryItemViewModel>> =
        readingHistoryItemsSubject.hide()
    /**
     * isLoading guards loadPage against overlapping requests, while isFirstPageLoading is true
     * only while page 1 is loading.
     */
    private val isFirstPageLoadingSubject = RxProperty(false)
    val isFirstPageLoading: ReadOnlyRxProperty<Boolean> = isFirstPageLoadingSubject.toReadOnlyRxProperty()
    private val isLoadingSubject = RxProperty(false)
    val isLoading: ReadOnlyRxProperty<Boolean> = isLoadingSubject.toReadOnlyRxProperty()

    // State Properties
    private var nextPage: Int? = null

    init {
        bookshelfRepository.getBookshelves()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { bookshelf ->
                onBookshelfLoaded(bookshelf)
            }
        followingRepository.getFollowingUsers()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ followingUsers ->
                onFollowingUsersLoaded(followingUsers)
            }, { Timber.w(it) })
        // combineLatest emits once both the bookmarks and the history have emitted, then again on
        // every later emission of either. switchMap drops the stream for the old kind whenever the
        // kind changes, so rows follow the current filter.
        Observable.combineLatest(
            bookmarkedSeriesKind.switchMap { kind ->
                bookmarkedSeriesRepository.observeBookmarks(kind).toObservable()
            },
            readingHistoryRepository.findAll().toObservable(),
            BiFunction<List<BookmarkedSeries>, List<ReadingHistory>, Pair<List<BookmarkedSeries>, List<ReadingHistory>>> { t1, t2 ->
                Pair(t1, t2)
            }
        ).`as`(AutoDispose.autoDisposable(this)).subscribe { pair ->
            onBookmarkedSeriesLoaded(pair)
        }
        // This second findAll subscription feeds only the two-entry preview, apart from the
        // history joined with bookmarks above.
        readingHistoryRepository.findAll()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { readingHistory ->
                onReadingHistoryLoaded(readingHistory)
            }
        loadFirstPage()
    }

    // Lifecycle
    override fun onCleared() {
        super.onCleared()
        isLoadingSubject.dispose()
        isLoading.dispose()
        isFirstPageLoadingSubject.dispose()
        isFirstPageLoading.dispose()
    }

    /**
     * Setting the property re-runs the switchMap in init, so the bookmark list and the toggle text
     * change together.
     */
    fun toggleBookmarkedSeriesKind() {
        val value = if (bookmarkedSeriesKind.get() == BookmarkedSeriesKind.ALL) {
            BookmarkedSeriesKind.UNREAD_ONLY
        } else {
            BookmarkedSeriesKind.ALL
        }
        bookmarkedSeriesKind.set(value)
    }

    fun loadFirstPage() {
        loadPage(1)
    }

    fun loadNextPage() {
        // Only the ALL kind pages. A null nextPage also does nothing, whether no page has loaded
        // yet or the last load reported no further page.
        if (bookmarkedSeriesKind.get() != BookmarkedSeriesKind.ALL) {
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
        // A call made while a load is running is dropped, not queued.
        if (isLoading.get()) {
            // シリアル実行する
            return
        }

        isLoadingSubject.set(true)
        isFirstPageLoadingSubject.set(
            page == 1
        )
        // Followed users are refreshed only with page 1; for later pages this half completes at
        // once.
        val fetchFollowingUsers = when {
            page == 1 -> followingRepository.getFollowingPage(1).ignoreElement()
            else -> Completable.complete()
        }
        // Both loads run together and the merge completes when both do. An error from either ends
        // the whole load and shows a retry for the same page. doFinally clears both flags after
        // success, error or disposal, which reopens the guard.
        Completable.mergeArray(
            fetchFollowingUsers,
            bookmarkedSeriesRepository
                .loadPage(page)
                .doOnEvent { nextPage, throwable ->
                    onNextPageLoaded(nextPage, throwable)
                }.ignoreElement()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onLoadFinished() }
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({ onLoadSucceeded() }, { throwable ->
                onLoadPageError(page, throwable)
            })
    }

    private fun onBookshelfLoaded(bookshelf: Bookshelf) {
        followingUserCount = bookshelf.followingUserCount
        bookmarkedSeriesCount = bookshelf.bookmarkedSeriesCount
    }

    private fun onFollowingUsersLoaded(followingUsers: List<User>) {
        // Replaces the whole list on each emission rather than appending to it.
        followingUserItemsSubject.accept(followingUsers.map {
            StatusMessageItemViewModel.from(
                it,
                true
            )
        })
    }

    private fun onBookmarkedSeriesLoaded(pair: Pair<List<BookmarkedSeries>, List<ReadingHistory>>) {
        val (bookmarkedSeriesList, readingHistoryList) = pair
        // One row per bookmark, in the order the repository gives, each paired with its history
        // entry if there is one.
        val bookmarkedSeriesItems = bookmarkedSeriesList.map { bookmarkedSeries ->
            BookmarkedSeriesItemViewModel.from(
                bookmarkedSeries,
                readingHistoryList.firstOrNull {
                    // An entry without a series matches none. When several entries match one
                    // series, the first one wins.
                    it.series?.id == bookmarkedSeries.seriesId
                }
            )
        }
        bookmarkedSeriesItemsSubject.accept(bookmarkedSeriesItems)
    }

    private fun onReadingHistoryLoaded(readingHistories: List<ReadingHistory>) {
        // Only the first two entries with a series are shown. An empty history gives an empty
        // preview.
        val readingHistoryItems = readingHistories
            .filter { it.series != null }
            .take(2)
            .map { readingHistoryItem ->
                ReadingHistoryItemViewModel.from(readingHistoryItem)
            }
        readingHistoryItemsSubject.accept(readingHistoryItems)
    }

    /**
     * On error the stored page is kept. On success the reported number replaces it, and a null
     * number ends paging.
     */
    private fun onNextPageLoaded(nextPage: Int?, throwable: Throwable?) {
        when {
            throwable != null -> {
                Timber.w(throwable)
            }
            nextPage != null -> {
                this.nextPage = nextPage
            }
            else -> {
                this.nextPage = null
            }
        }
    }

    private fun onLoadFinished() {
        isLoadingSubject.set(false)
        isFirstPageLoadingSubject.set(false)
    }

    private fun onLoadSucceeded() {

    }

    /**
     * A not-found response reports the series as missing and offers no retry. Any other error
     * offers to run deleteBookmark again for the same id.
     */
    private fun onDeleteBookmarkError(seriesId: String, throwable: Throwable) {
        Timber.w(throwable)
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

    private fun onLoadPageError(page: Int, throwable: Throwable) {
        Timber.w(throwable)
        // By the time the user triggers the retry, doFinally has cleared isLoading, so the reload
        // passes the guard.
        showRetry {
            loadPage(page)
        }
    }

    private fun onDeleteSucceeded() {

    }

    private fun getKindTextResId(kind: BookmarkedSeriesKind): Int {
        return when (kind) {
            BookmarkedSeriesKind.ALL -> R.string.bookmarked_series_show_unread_only
            BookmarkedSeriesKind.UNREAD_ONLY -> R.string.bookmarked_series_show_all
        }
    }

    fun deleteBookmark(seriesId: String) {
        seriesRepository.observeEpisodeFavorites(seriesId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe({ this.onDeleteSucceeded() }, { this.onDeleteBookmarkError(seriesId, it) })
    }
}
