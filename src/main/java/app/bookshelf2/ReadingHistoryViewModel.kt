/*
 * Feeds the full reading-history screen. The init block subscribes to the repository's history for
 * this view model's lifetime, maps each emission into item view models and pushes them through a
 * relay that starts empty. Errors are only logged, so the list keeps its last value. A clicked
 * item opens the viewer for its episode.
 */
package app.bookshelf2

import app.viewmodel.BaseViewModel
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import readinghistory.ReadingHistoryRepository
import timber.log.Timber

class ReadingHistoryViewModel(
    readingHistoryRepository: ReadingHistoryRepository,
) : BaseViewModel() {

    // Published Properties
    private val readingHistoryItemsSubject = BehaviorRelay.createDefault<List<ReadingHistoryItemViewModel>>(emptyList())
    /**
     * Read-only view of the relay; a new subscriber gets the latest list at once.
     */
    val readingHistoryItems: Observable<List<ReadingHistoryItemViewModel>> =
        readingHistoryItemsSubject.hide()

    init {
        readingHistoryRepository.findAll()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ readingHistories ->
                onReadingHistoryLoaded(readingHistories)
            }, { throwable ->
                Timber.w(throwable)
            })
    }

    fun onItemClicked(viewModel: ReadingHistoryItemViewModel) {
        changePresentation(EpisodeViewerHint(viewModel.episodeId))
    }

    // Private Methods
    private fun onReadingHistoryLoaded(readingHistories: List<ReadingHistory>) {
        // Unlike the bookshelf preview, every history entry with a series is shown.
        readingHistoryItemsSubject.accept(readingHistories.filter { it.series != null }.map { readingHistory ->
            ReadingHistoryItemViewModel.from(readingHistory)
        })
    }
}
