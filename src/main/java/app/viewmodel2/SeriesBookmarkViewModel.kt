/*
 * Lets any observable view model that shows presentations toggle a series bookmark through shared
 * code. BookmarkActions reads the series id and current state from the view model, runs a
 * repository call on the IO scheduler and handles its outcome on the main thread. Failures are
 * logged, then shown either as a missing series or as a retryable action failure whose retry calls
 * refreshBookmark.
 */
package app.viewmodel2

import androidx.databinding.Observable
import app.model.SeriesRepository
import app.scheduler.IoScheduler
import app.scheduler.MainThreadScheduler
import logging.ErrorLogger
import app.text.isHttpNotFound
import app.text.resourceText
import app.viewmodel.PresentationHost
import app.viewmodel.showActionFailure
import app.viewmodel.showTargetNotFound
import com.galletia.rookie.R

/**
 * 作品お気に入りを操作する ViewModel が共通実装できる契約。
 */
interface SeriesBookmarkViewModel : PresentationHost, Observable {
    val bookmarkRepository: SeriesRepository
    val seriesRepository: SeriesRepository
    val seriesId: String?
    val isBookmarked: Boolean

    /**
     * お気に入り操作が失敗したときの再試行として呼ばれる。
     */
    fun refreshBookmark()

    /**
     * 作品のお気に入り状態を切り替える処理。
     */
    object BookmarkActions {
        private fun onAddBookmarkSuccess() {}

        private fun onDeleteBookmarkSuccess() {}

        // A not-found error reports the series as missing without offering a retry.
        private fun onAddBookmarkError(viewModel: SeriesBookmarkViewModel, throwable: Throwable) {
            ErrorLogger.log(throwable)
            if (throwable.isHttpNotFound()) {
                viewModel.showTargetNotFound(resourceText(R.string.series), null)
            } else {
                viewModel.showActionFailure(resourceText(R.string.add_bookmark_action)) {
                    viewModel.refreshBookmark()
                }
            }
        }

        // Same handling as the add case, differing only in the action label shown.
        private fun onDeleteBookmarkError(viewModel: SeriesBookmarkViewModel, throwable: Throwable) {
            ErrorLogger.log(throwable)
            if (throwable.isHttpNotFound()) {
                viewModel.showTargetNotFound(resourceText(R.string.series), null)
            } else {
                viewModel.showActionFailure(resourceText(R.string.delete_bookmark_action)) {
                    viewModel.refreshBookmark()
                }
            }
        }

        // Does nothing without a series id; the current isBookmarked value picks which repository
        // call runs, so it must reflect the state the user sees.
        fun toggleBookmark(viewModel: SeriesBookmarkViewModel) {
            val seriesId = viewModel.seriesId ?: return
            if (!viewModel.isBookmarked) {
                // Not bookmarked: runs the add path, whose error uses the add-bookmark action
                // label.
                viewModel.bookmarkRepository.observeSeriesFavorite(seriesId)
                    .subscribeOn(IoScheduler.scheduler())
                    .observeOn(MainThreadScheduler.scheduler())
                    .subscribe(
            {
                            onAddBookmarkSuccess()
                        },
            { throwable ->
                            onAddBookmarkError(viewModel, throwable)
                        }
                    )
            } else {
                // Already bookmarked: runs the delete path, whose error uses the delete-bookmark
                // action label.
                viewModel.bookmarkRepository.observeEpisodeFavorites(seriesId)
                    .subscribeOn(IoScheduler.scheduler())
                    .observeOn(MainThreadScheduler.scheduler())
                    .subscribe(
            {
                            onDeleteBookmarkSuccess()
                        },
            { throwable ->
                            onDeleteBookmarkError(viewModel, throwable)
                        }
                    )
            }
        }
    }
}
