/*
 * Drives a paged episode timeline. At construction it subscribes to the repository's timeline
 * episodes combined with all reading histories, and pushes each merged list into a relay that the
 * episodes stream replays. Page fetches only ask the repository to load and record which page
 * comes next; the list itself always arrives through the combined stream. isLoading guards
 * fetchEpisodes so one fetch runs at a time, and refreshing is true only while page 1 loads. A
 * failed fetch is logged and offers a retry of the same page.
 */
package app.notification2

import app.repository.episode.EpisodeRepository
import app.viewmodel.BaseViewModel
import app.viewmodel.showRetryableError
import com.galletia.rookie.model.Episode
import com.galletia.rookie.model.ReadingHistory
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import episode.EpisodeViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import readinghistory.ReadingHistoryRepository
import timber.log.Timber

class EpisodeListViewModel(
    private val episodeRepository: EpisodeRepository,
    readingHistoryRepository: ReadingHistoryRepository
) : BaseViewModel() {
    /**
     * The relay replays the latest merged list to late subscribers but has no initial value, so
     * episodes emits nothing until both sources have produced data.
     */
    private val episodesRelay: BehaviorRelay<List<EpisodeViewModel>> = BehaviorRelay.create()
    val isLoading: RxProperty<Boolean> = RxProperty(false)
    private val loadingSingle: ReadOnlyRxProperty<Boolean> = isLoading.toReadOnlyRxProperty()
    private val refreshing: RxProperty<Boolean> = RxProperty(false)
    private val refreshingSingle: ReadOnlyRxProperty<Boolean> = refreshing.toReadOnlyRxProperty()
    // Next page to fetch; null once the last page has been loaded
    private var currentPage: Int? = 1

    val episodes: Observable<List<EpisodeViewModel>> get() {
        return episodesRelay
    }

    fun getLoadingState(): ReadOnlyRxProperty<Boolean> {
        return loadingSingle
    }

    val refreshingState: ReadOnlyRxProperty<Boolean> get() {
        return refreshingSingle
    }

    fun onEpisodeClicked(viewModel: EpisodeViewModel) {
        changePresentation(EpisodeViewerHint(viewModel.episodeId))
    }

    fun loadFirstPage() {
        fetchEpisodes(1)
    }

    /**
     * Does nothing once currentPage is null; otherwise it fetches the stored page.
     */
    fun retry() {
        currentPage?.let { page ->
            fetchEpisodes(page)
        }
    }

    /**
     * Joins each episode with its reading history by episode id, keeping the episodes' order. An
     * episode with no history gets null, and if two histories share an id the later one wins
     * (associateBy).
     */
    class EpisodeCombiner : BiFunction<List<Episode>, List<ReadingHistory>, List<EpisodeViewModel>> {
        override fun apply(episodes: List<Episode>, readingHistories: List<ReadingHistory>): List<EpisodeViewModel> {
            val readingHistoryMap = readingHistories.associateBy(ReadingHistory::episodeId)
            return episodes.map { episode ->
                val readingHistory = readingHistoryMap[episode.id]
                EpisodeViewModel.create(episode, readingHistory)
            }
        }
    }

    private fun emitEpisodes(episodes: List<EpisodeViewModel>) {
        episodesRelay.accept(episodes)
    }

    private fun onCombinedError(throwable: Throwable) {
        Timber.w(throwable)
    }

    private fun onLoadError(page: Int, throwable: Throwable) {
        Timber.w(throwable)

        // The retry refetches the page that failed, not whatever currentPage holds by then.
        showRetryableError {
            fetchEpisodes(page)
        }
    }

    private fun clearLoadingState() {
        isLoading.set(false)
        refreshing.set(false)
    }

    private fun storeCurrentPage(page: Int?) {
        currentPage = page
    }

    private fun clearCurrentPage() {
        currentPage = null
    }

    override fun onCleared() {
        super.onCleared()

        isLoading.dispose()
        loadingSingle.dispose()
        refreshing.dispose()
        refreshingSingle.dispose()
    }

    /**
     * init comes after every property declaration, so the relay, the RxProperty fields and
     * currentPage are set before the subscription and the first fetch use them.
     */
    init {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one changes.
        val combinedEpisodes =
            Flowable.combineLatest(
                episodeRepository.observeTimelineEpisodes(),
                readingHistoryRepository.observeAll(),
                EpisodeCombiner()
            )

        combinedEpisodes
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                this::emitEpisodes,
                this::onCombinedError
            )

        loadFirstPage()
    }

    private fun fetchEpisodes(page: Int) {
        // A call made while a fetch is running is dropped, not queued; for example, a retry during
        // a load does nothing.
        if (isLoading.get()) return

        isLoading.set(true)
        // For page 1, both flags become true; for page 3, only isLoading does.
        refreshing.set(page == 1)

        // Each value the fetch emits is stored as currentPage, and completion sets currentPage to
        // null, which turns retry into a no-op.
        episodeRepository.fetchTimelinePage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::clearLoadingState)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                this::storeCurrentPage,
                { error -> onLoadError(page, error) },
                this::clearCurrentPage
            )
    }
}
