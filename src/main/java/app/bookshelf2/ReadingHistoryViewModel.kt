package app.bookshelf2

import app.viewmodel.BaseViewModel
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.uber.autodispose.AutoDispose
import readinghistory.ReadingHistoryRepository

class ReadingHistoryViewModel(
    readingHistoryRepository: ReadingHistoryRepository,
) : BaseViewModel() {

    // Published Properties
    private val readingHistoryItemsSubject = q7.b_2.x0<List<ReadingHistoryItemViewModel>>(emptyList())
    val readingHistoryItems: v9.r_2<List<ReadingHistoryItemViewModel>> =
        readingHistoryItemsSubject.U()

    init {
        // Errors are only logged. The list keeps its last emitted value, which starts out empty.
        readingHistoryRepository.findAll()
            .c(AutoDispose.autoDisposable(this))
            .h({ readingHistories ->
                onReadingHistoryLoaded(readingHistories)
            }, { throwable ->
                od.a_2.f(throwable)
            })
    }

    /**
     * Opens the episode recorded in the clicked history entry.
     */
    fun onItemClicked(viewModel: ReadingHistoryItemViewModel) {
        changePresentation(EpisodeViewerHint(viewModel.episodeId))
    }

    // Private Methods
    private fun onReadingHistoryLoaded(readingHistories: List<ReadingHistory>) {
        // Unlike the bookshelf preview, every history entry is shown.
        readingHistoryItemsSubject.g(readingHistories.map { readingHistory ->
            ReadingHistoryItemViewModel.from(readingHistory)
        })
    }
}
